// Stand-in for Minecraft's StructureWorldAccess (class_5281): the world's seed.
package net.minecraft;

public interface class_5281 {

    long method_8412();
}
