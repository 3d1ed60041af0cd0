// Stand-in for Minecraft's ClientWorld (net.minecraft.client.world.ClientWorld): the client's own copy of the world.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638() {
        super(true);
    }

    public void method_53875(class_1297 entity) {
        addEntity(entity);
    }
}
