// Stand-in for Minecraft's Blocks (class_2246): the vanilla blocks the mod uses, named for that use.
package net.minecraft;

public class class_2246 {

    public static final class_2248 field_10124 = register("air");
    public static final class_2248 field_10033 = register("glass");
    public static final class_2248 field_10299 = register("fence");
    public static final class_2248 field_10431 = register("log");
    public static final class_2248 field_10503 = register("leaves");
    public static final class_2248 field_9983 = register("ladder");

    private static class_2248 register(String name) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960("minecraft", name), new class_2248(class_4970.class_2251.method_9637()));
    }
}
