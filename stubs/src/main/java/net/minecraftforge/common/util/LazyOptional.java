// Stand-in for Forge (net.minecraftforge.common.util): a capability value made on first use, or none.
package net.minecraftforge.common.util;

import java.util.Objects;
import java.util.function.Supplier;

public final class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    private final Supplier<T> supplier;
    private T value;

    private LazyOptional(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return new LazyOptional<>(Objects.requireNonNull(supplier));
    }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() {
        return (LazyOptional<T>) EMPTY;
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    /**
     * Never turns false here, as nothing invalidates it; in Forge, invalidate() makes it false.
     */
    public boolean isPresent() {
        return supplier != null;
    }

    public T orElse(T other) {
        if (!isPresent()) return other;
        if (value == null) value = Objects.requireNonNull(supplier.get(), "LazyOptional supplier returned null");
        return value;
    }
}
