// Stand-in for Minecraft's AbstractBlock (class_4970) and its Settings (class_2251).
package net.minecraft;

public class class_4970 {

    public static class class_2251 {

        public static class_2251 method_9637() {
            return new class_2251();
        }
    }
}
