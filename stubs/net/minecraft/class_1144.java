// Stand-in for Minecraft's SoundManager (net.minecraft.client.sound.SoundManager): logs what would be played.
package net.minecraft;

import standin.HostLog;

public class class_1144 {
    public void method_4873(class_1113 s) {
        HostLog.add("client sound " + s.sound().id() + " " + s.category() + " " + s.volume() + " " + s.pitch());
    }
}
