// Stand-in for Minecraft's StructureAccessor (class_5138): passed through, never read.
package net.minecraft;

public class class_5138 {
}
