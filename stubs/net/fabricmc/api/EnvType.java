// Stand-in for Fabric Loader's EnvType (net.fabricmc.api.EnvType).
package net.fabricmc.api;

public enum EnvType { CLIENT }
