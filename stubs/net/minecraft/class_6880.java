// Stand-in for Minecraft's RegistryEntry (class_6880): a reference to a registered value by its id.
package net.minecraft;

public record class_6880<T>(Object id) {
}
