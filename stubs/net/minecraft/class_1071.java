// Stand-in for Minecraft's PlayerSkinProvider (net.minecraft.client.texture.PlayerSkinProvider): the default skin chosen from the UUID.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1071 {
    public class_8685 method_52862(GameProfile profile) {
        String skin = (profile.getId().hashCode() & 1) == 0 ? "wide/steve" : "slim/alex";
        return new class_8685(class_2960.method_60655("minecraft", "textures/entity/player/" + skin + ".png"));
    }
}
