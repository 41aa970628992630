// Stand-in for the Quilt loader (org.quiltmc.loader.api): a loaded mod.
package org.quiltmc.loader.api;

/**
 * An empty final class here; in Quilt, ModContainer is an interface.
 */
public final class ModContainer {
}
