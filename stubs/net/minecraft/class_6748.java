// Stand-in for Minecraft's Blender (class_6748): passed through, never read.
package net.minecraft;

public class class_6748 {
}
