// Stand-in for Cardinal Components' RespawnCopyStrategy.
package dev.onyxstudios.cca.api.v3.entity;

public enum RespawnCopyStrategy { ALWAYS_COPY }
