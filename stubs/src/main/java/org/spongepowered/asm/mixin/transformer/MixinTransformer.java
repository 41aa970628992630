// Stand-in for Mixin (org.spongepowered.asm): the ClassFileTransformer that merges mixins into their target classes with ASM.
package org.spongepowered.asm.mixin.transformer;

import java.lang.instrument.ClassFileTransformer;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

/**
 * Merges each mixin into its target when the target is loaded: every reference to the mixin's name is remapped
 * to the target's, the mixin's interfaces and the fields and methods the target lacks are added (abstract methods
 * and constructors are not copied), and each @Inject handler is copied under the name
 * {@code mixin$<MixinSimpleName>$<handler>} (private) and called from the target methods it names.
 * Limits: field initializers (in the mixin's constructor or static initializer) are not supported and are reported
 * as errors (use lazy initialization); members the target already has are kept (no @Overwrite/@Shadow semantics);
 * only instance methods named without a descriptor, only @At("HEAD"), no cancellable injections.
 * An error, naming the mixin and the method, is printed to stderr and halts the JVM with status 1.
 * The frames of both classes are kept: the calls added at HEAD leave no value on the stack and branch nowhere.
 */
public final class MixinTransformer implements ClassFileTransformer, Opcodes {
    public static final String MIXIN = "Lorg/spongepowered/asm/mixin/Mixin;";
    private static final String INJECT = "Lorg/spongepowered/asm/mixin/injection/Inject;";
    private static final String CI = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo";

    /** A mixin read from its config: its class (not loaded) and its targets' internal names. */
    public record Mixin(String config, ClassNode node, List<String> targets) {}

    private final Map<String, List<Mixin>> byTarget;

    public MixinTransformer(Map<String, List<Mixin>> byTarget) {
        this.byTarget = byTarget;
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        List<Mixin> mixins = name == null || redefined != null ? null : byTarget.get(name);
        if (mixins == null) return null;
        try {
            return new Merge(bytes).apply(mixins);
        } catch (Throwable t) {
            System.err.println("[Mixin] cannot apply mixins to " + name.replace('/', '.') + ": "
                    + (t instanceof IllegalStateException ? t.getMessage() : t));
            if (!(t instanceof IllegalStateException)) t.printStackTrace();
            Runtime.getRuntime().halt(1);
            return null;
        }
    }

    /** The merge of the mixins into one target class. */
    private static final class Merge {
        final ClassNode target = new ClassNode();
        final List<MethodNode> own; // the target's own methods, the only ones injections may target

        Merge(byte[] bytes) {
            new ClassReader(bytes).accept(target, 0);
            own = new ArrayList<>(target.methods);
        }

        byte[] apply(List<Mixin> mixins) {
            for (Mixin m : mixins) merge(m);
            ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS);
            target.accept(cw);
            return cw.toByteArray();
        }

        void merge(Mixin m) {
            String where = "mixin " + m.node().name.replace('/', '.') + " (" + m.config() + ")";
            String simple = m.node().name.substring(m.node().name.lastIndexOf('/') + 1);
            Map<String, String> mapping = new HashMap<>();
            mapping.put(m.node().name, target.name);
            for (MethodNode mn : m.node().methods) {
                if (injectOf(mn) != null) mapping.put(m.node().name + '.' + mn.name + mn.desc, "mixin$" + simple + "$" + mn.name);
            }
            ClassNode mixed = new ClassNode();
            synchronized (m.node()) { // accept() resets the labels of the shared node
                m.node().accept(new ClassRemapper(mixed, new SimpleRemapper(mapping)));
            }
            target.version = Math.max(target.version & 0xFFFF, mixed.version & 0xFFFF);
            for (String itf : mixed.interfaces) if (!target.interfaces.contains(itf)) target.interfaces.add(itf);
            for (FieldNode f : mixed.fields) {
                if (target.fields.stream().noneMatch(x -> x.name.equals(f.name))) target.fields.add(f);
            }
            for (int i = 0; i < mixed.methods.size(); i++) { // ClassRemapper keeps the order of the methods
                MethodNode orig = m.node().methods.get(i), mn = mixed.methods.get(i);
                if (mn.name.equals("<init>") || mn.name.equals("<clinit>")) {
                    // Only "super()" (aload, invokespecial, return) is allowed: initializers would be lost.
                    long code = Arrays.stream(mn.instructions.toArray()).filter(x -> x.getOpcode() >= 0).count();
                    // Mixin itself merges these initializers into the target's constructors; this
                    // stub rejects them instead.
                    if (code > (mn.name.equals("<init>") ? 3 : 1)) {
                        throw new IllegalStateException(where + ": field initializers in the mixin's "
                                + (mn.name.equals("<init>") ? "constructor" : "static initializer")
                                + " are not supported (initialize lazily)");
                    }
                    continue;
                }
                if ((mn.access & ACC_ABSTRACT) != 0) continue;
                AnnotationNode inject = injectOf(orig);
                if (inject == null) {
                    if (target.methods.stream().noneMatch(x -> x.name.equals(mn.name) && x.desc.equals(mn.desc))) target.methods.add(mn);
                    continue;
                }
                mn.access = mn.access & ~(ACC_PUBLIC | ACC_PROTECTED) | ACC_PRIVATE;
                if (mn.invisibleAnnotations != null) mn.invisibleAnnotations.removeIf(a -> a.desc.equals(INJECT));
                target.methods.add(mn);
                inject(where + ", handler " + orig.name, mn, inject);
            }
        }

        /** Calls the handler at the start of every target method named by the @Inject. */
        void inject(String where, MethodNode handler, AnnotationNode inject) {
            List<String> methods = values(inject, "method");
            List<AnnotationNode> ats = values(inject, "at");
            if (methods.isEmpty() || ats.isEmpty()) throw new IllegalStateException(where + ": @Inject needs method and at");
            for (String name : methods) {
                List<MethodNode> found = own.stream().filter(t -> t.name.equals(name)).toList();
                if (found.isEmpty()) {
                    throw new IllegalStateException(where + ": target method " + name + " not found in " + target.name.replace('/', '.'));
                }
                for (MethodNode t : found) {
                    String at = where + " into " + target.name.replace('/', '.') + "." + t.name + t.desc;
                    if (!handler.desc.equals(expected(t))) {
                        throw new IllegalStateException(at + ": handler descriptor " + handler.desc + " must be " + expected(t));
                    }
                    for (AnnotationNode a : ats) {
                        String point = value(a, "value");
                        // Mixin itself also accepts points such as RETURN, TAIL and INVOKE; this
                        // stub refuses anything but HEAD.
                        if (!"HEAD".equals(point)) throw new IllegalStateException(at + ": unsupported @At(\"" + point + "\") (HEAD only)");
                        t.instructions.insert(call(t, handler));
                    }
                }
            }
        }

        /** this.handler(args..., new CallbackInfo()). */
        InsnList call(MethodNode t, MethodNode handler) {
            InsnList code = new InsnList();
            code.add(new VarInsnNode(ALOAD, 0));
            int slot = 1;
            for (Type arg : Type.getArgumentTypes(t.desc)) {
                code.add(new VarInsnNode(arg.getOpcode(ILOAD), slot));
                slot += arg.getSize();
            }
            code.add(new TypeInsnNode(NEW, CI));
            code.add(new InsnNode(DUP));
            code.add(new MethodInsnNode(INVOKESPECIAL, CI, "<init>", "()V", false));
            code.add(new MethodInsnNode(INVOKESPECIAL, target.name, handler.name, handler.desc, false));
            return code;
        }
    }

    /** The handler descriptor for a target method: its parameters plus CallbackInfo, returning void. */
    private static String expected(MethodNode t) {
        return "(" + t.desc.substring(1, t.desc.indexOf(')')) + "L" + CI + ";)V";
    }

    private static AnnotationNode injectOf(MethodNode mn) {
        return annotation(mn.invisibleAnnotations, mn.visibleAnnotations, INJECT);
    }

    public static AnnotationNode annotation(List<AnnotationNode> invisible, List<AnnotationNode> visible, String desc) {
        for (List<AnnotationNode> list : List.of(invisible == null ? List.<AnnotationNode>of() : invisible,
                visible == null ? List.<AnnotationNode>of() : visible)) {
            for (AnnotationNode a : list) if (a.desc.equals(desc)) return a;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T> T value(AnnotationNode a, String name) {
        if (a.values != null) {
            for (int i = 0; i < a.values.size(); i += 2) if (a.values.get(i).equals(name)) return (T) a.values.get(i + 1);
        }
        return null;
    }

    public static <T> List<T> values(AnnotationNode a, String name) {
        List<T> v = value(a, name);
        return v == null ? List.of() : v;
    }
}
