// Stand-in for Minecraft's PlayerListEntry (net.minecraft.client.network.PlayerListEntry).
package net.minecraft;

import com.mojang.authlib.GameProfile;

public record class_640(GameProfile method_2966) {
}
