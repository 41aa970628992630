// Stand-in for the Quilt loader (org.quiltmc.loader.api): a loaded mod, with the id and version of its quilt.mod.json.
package org.quiltmc.loader.api;

public record ModContainer(String id, String version) {}
