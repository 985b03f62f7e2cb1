/*
 * Captures where a player is (world key, position, velocity, yaw and pitch) and can put the player
 * back there. Because it extends class_5454, the snapshot itself is passed as the target to
 * FabricDimensions.teleport. A codec converts it to and from an NBT element so that SaveState can
 * persist it. of() records a snapshot and teleport() restores it.
 */
package io.github.evrorel;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;
import java.util.function.Function;

import net.fabricmc.fabric.api.dimension.v1.FabricDimensions;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2509;
import net.minecraft.class_2520;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_5454;

public final class PlayerLocationSnapshot extends class_5454 {
    /**
     * The getters feed fields in the order world, pos, vel, pitch, yaw. The apply lambda receives
     * them in that order and swaps the last two, because the constructor takes yaw before pitch.
     */
    public static final Codec<PlayerLocationSnapshot> CODEC = RecordCodecBuilder.create(instance -> instance
            .group(
                    class_5321.method_39154(class_2378.field_25298).fieldOf("world").forGetter(PlayerLocationSnapshot::world),
                    class_243.field_38277.fieldOf("pos").forGetter(PlayerLocationSnapshot::pos),
                    class_243.field_38277.fieldOf("vel").forGetter(PlayerLocationSnapshot::vel),
                    Codec.FLOAT.fieldOf("pitch").forGetter(PlayerLocationSnapshot::pitch),
                    Codec.FLOAT.fieldOf("yaw").forGetter(PlayerLocationSnapshot::yaw)
            )
            .apply(instance, (world, pos, vel, pitch, yaw) -> new PlayerLocationSnapshot(world, pos, vel, yaw, pitch))
    );
    /**
     * Encoding assumes success: if the codec reports an error, Optional::get throws
     * NoSuchElementException.
     */
    public static final Function<PlayerLocationSnapshot, class_2520> locationToNbt =
            class_2509.field_11560.withEncoder(CODEC)
                    .andThen(DataResult::result)
                    .andThen(Optional::get);
    /**
     * Decoding an element that lacks any of the five fields fails and yields null instead of
     * throwing.
     */
    public static final Function<class_2520, PlayerLocationSnapshot> nbtToLocation =
            class_2509.field_11560.withParser(CODEC)
                    .andThen(DataResult::result)
                    .andThen(it -> it.orElse(null));

    public final class_5321<class_1937> world;

    public PlayerLocationSnapshot(class_5321<class_1937> world, class_243 pos, class_243 vel, float yaw, float pitch) {
        super(pos, vel, yaw, pitch);
        this.world = world;
    }

    public static PlayerLocationSnapshot of(class_3222 player) {
        return new PlayerLocationSnapshot(
                player.field_6002.method_27983(),
                player.method_19538(), player.method_18798(), player.method_36454(), player.method_36455()
        );
    }

    /**
     * These accessors exist so the codec can use method references, and each one returns the
     * inherited field it reads.
     */
    public class_5321<class_1937> world() {
        return world;
    }

    public class_243 pos() {
        return field_25879;
    }

    public class_243 vel() {
        return field_25880;
    }

    public float pitch() {
        return field_25882;
    }

    public float yaw() {
        return field_25881;
    }

    /**
     * Resolves the target world from the server by the stored key, then sets pitch, yaw and
     * velocity on the player. Next it moves the player with FabricDimensions using this snapshot
     * as the target. After the move it calls method_5808 with the stored position and angles
     * again.
     */
    public void teleport(class_3222 player) {
        class_3218 world = player.method_5682().method_3847(this.world);
        player.method_36457(field_25882);
        player.method_36456(field_25881);
        player.method_18799(field_25880);
        FabricDimensions.teleport(player, world, this);
        player.method_5808(field_25879.field_1352, field_25879.field_1351, field_25879.field_1350, field_25881, field_25882);

    }
}
