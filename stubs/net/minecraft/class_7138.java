// Stand-in for Minecraft's NoiseConfig (class_7138): passed through, never read.
package net.minecraft;

public class class_7138 {
}
