package com.valdarex.priest.util;

import com.mojang.authlib.GameProfile;

import org.jetbrains.annotations.Nullable;

/**
 * <p>Static class for utility methods for data types and their contents.</p>
 */
public class DataTypesUtils {

    /**
     * <p>Checks if two {@link GameProfile}s are equal, including possible null.</p>
     * @param gameProfile The first GameProfile.
     * @param otherGameProfile The second GameProfile.
     * @return If both GameProfiles are null or both GameProfiles are not null and equal to each other, then this will
     * return true. Otherwise, this will return false.
     */
    public static boolean isNullableGameProfileEqual(@Nullable final GameProfile gameProfile, @Nullable final GameProfile otherGameProfile) {
        // Equal if both are null, or if the first is not null and equals the second.
        return (gameProfile == null && otherGameProfile == null) || (gameProfile != null && gameProfile.equals(otherGameProfile));
    }
    
}
