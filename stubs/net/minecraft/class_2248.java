// Stand-in for Minecraft's Block (class_2248).
package net.minecraft;

public class class_2248 {

    private final class_2680 defaultState = new class_2680(this);

    /**
     * Settings are ignored here.
     */
    public class_2248(class_4970.class_2251 settings) {
    }

    public class_2680 method_9564() {
        return defaultState;
    }
}
