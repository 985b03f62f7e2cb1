/*
 * Per-player component holding what is needed to undo a duty session: a data compound, a game
 * mode, a location snapshot and the on/off flag. apply() flips the flag. Entering captures
 * location, game mode, player data and scoreboard scores, and copies the advancement and stat
 * files aside. Leaving restores those values and renames the copies back over the live files.
 * readFromNbt and writeToNbt persist all four fields.
 */
package io.github.evrorel;

import dev.onyxstudios.cca.api.v3.entity.PlayerComponent;

import io.github.evrorel.mixin.StatHandlerAccessor;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.ObjectOpenHashSet;
import it.unimi.dsi.fastutil.objects.ObjectSet;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import net.minecraft.class_1293;
import net.minecraft.class_156;
import net.minecraft.class_1934;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2617;
import net.minecraft.class_266;
import net.minecraft.class_267;
import net.minecraft.class_269;
import net.minecraft.class_2743;
import net.minecraft.class_2985;
import net.minecraft.class_3222;
import net.minecraft.class_3442;
import net.minecraft.class_3445;
import net.minecraft.class_5218;

import org.apache.commons.io.FileUtils;

public class SaveState implements PlayerComponent<SaveState> {

    /**
     * Filled on entering duty mode and read back on leaving. It also carries a playerObjectives
     * sub-compound holding scores.
     */
    public class_2487 nbt;
    public class_1934 gamemode;
    public PlayerLocationSnapshot location;
    public boolean isDutyMode;

    public SaveState(){

        // A fresh component starts out of duty mode with an empty compound and no location, so the
        // first apply() call always takes the entering branch.
        nbt = new class_2487();
        gamemode = class_1934.field_9215;
        location = null;
        isDutyMode = false;

    }


    @Override
    public void readFromNbt(class_2487 nbtCompound) {
        nbt = nbtCompound.method_10562("customData");
        gamemode = class_1934.method_8384(nbtCompound.method_10550("gamemode"));
        location = PlayerLocationSnapshot.nbtToLocation.apply(nbtCompound.method_10562("location"));
        // The flag is stored under "isDutyStored", and this key has to match the one used in
        // writeToNbt.
        isDutyMode = nbtCompound.method_10577("isDutyStored");
    }

    @Override
    public void writeToNbt(class_2487 nbtCompound) {
        nbtCompound.method_10566("customData", nbt);
        nbtCompound.method_10569("gamemode", class_1934.method_32761(gamemode));
        nbtCompound.method_10556("isDutyStored", isDutyMode);
        // location is written only when it is non-null. When reading fails, nbtToLocation hands
        // back null in the same way.
        if(location != null ){
            nbtCompound.method_10566("location",PlayerLocationSnapshot.locationToNbt.apply(location));
        }
    }
    /**
     * The three preparation steps run on both paths, and method_7358 is called only when
     * method_6113 is true. The branch taken depends on the flag before this call: false means
     * entering and true means leaving.
     */
    public void apply(class_3222 player){
            player.method_5772();
            player.method_5848();

            if(player.method_6113()){
                player.method_7358(true, true);
            }

            // The flag is flipped before the branch, so the branch reads the new state, where true
            // means entering.
            isDutyMode = !isDutyMode;
            if(isDutyMode) {
                player.method_7353(class_2561.method_43470("You are now in Duty Mode!"), false);

                // The else branch later teleports the player back to this snapshot and restores
                // this game mode.
                location = PlayerLocationSnapshot.of(player);
                gamemode = player.field_13974.method_14257();

                //store player NBT data (XP, inventory, effects)
                nbt = class_156.method_654(new class_2487(), (nbt) -> {
                    player.method_5647(nbt);
                    // UUID and cardinal_components are dropped, so the compound later passed to
                    // method_5651 carries neither key.
                    nbt.method_10551("UUID");
                    nbt.method_10551("cardinal_components");
                });

                // store player objectives
                Map<class_266, class_267> playerObjectives = player.field_13995.method_3845().method_1166(player.method_5477().getString());
                class_2487 playerObjectivesNBT = class_156.method_654(new class_2487(), (nbt) -> {
                    playerObjectives.forEach((objective, score) -> {
                        // Scores are keyed by objective name. For example, a score of 5 in an
                        // objective named kills is stored as kills=5 and nested into nbt under
                        // playerObjectives.
                        nbt.method_10569(objective.method_1113(), score.method_1126());
                    });
                });
                nbt.method_10566("playerObjectives", playerObjectivesNBT);

                // store advancements
                class_2985 advancementTracker = player.method_14236();
                advancementTracker.method_12890();
                File advancementFile = new File(player.field_13995.method_27050(class_5218.field_24180).toFile(), player.method_5667() + ".json");
                try {
                    // The copy is written beside the original as the same name plus ".duty".
                    // Files.copy throws if that target already exists, and because the error is
                    // only logged, entry still completes.
                    Files.copy(advancementFile.toPath(), new File(advancementFile + ".duty").toPath());
                } catch (IOException e) {
                    DutiesMod.LOGGER.error("Failed to save advancement file", e);
                }

                // store stats
                class_3442 statHandler = player.method_14248();
                statHandler.method_14912();
                File statFile = new File(player.field_13995.method_27050(class_5218.field_24181).toFile(), player.method_5667() + ".json");
                
                try {
                    // This mirrors the advancement copy, but a failure here is logged only as a
                    // warning.
                    Files.copy(statFile.toPath(), new File(statFile + ".duty").toPath());
                } catch (IOException e) {
                    DutiesMod.LOGGER.warn("Failed to save stat file",e );
                }


            } else {
                player.method_7353(class_2561.method_43470("You are no longer in Duty Mode!"), false);

                // load player data

                //status effects load
                if (!nbt.method_33133()) {
                    // NBT type 9 is a list and 10 is a compound, so effects are read as a list of
                    // compounds. Each entry that method_5583 decodes is applied and null results
                    // are skipped. The key is then removed so that method_5651 below does not
                    // receive it.
                    if (nbt.method_10573("ActiveEffects", 9)) {
                        class_2499 nbtList = nbt.method_10554("ActiveEffects", 10);

                        for(int i = 0; i < nbtList.size(); ++i) {
                            class_1293 statusEffectInstance = class_1293.method_5583(nbtList.method_10602(i));
                            if (null != statusEffectInstance) {
                                player.method_6092(statusEffectInstance);
                            }
                        }
                        nbt.method_10551("ActiveEffects");
                    }
                    // Runs only for a non-empty compound. An empty one skips the whole load and
                    // only logs.
                    player.method_5651(nbt);
                }
                else {
                    DutiesMod.LOGGER.warn("NBT is empty");
                }

                // teleport player
                if(location != null) {
                    // The teleport happens after the data load, so the stored position is applied
                    // last and takes effect.
                    location.teleport(player);
                }
                else {
                    DutiesMod.LOGGER.warn("Location is null");
                }

                class_269 scoreboard = player.field_13995.method_3845();

                //reset all of the player's scores
                scoreboard.method_1155(player.method_5477().getString(), null);

                //load player objectives
                class_2487 playerObjectivesNBT = nbt.method_10562("playerObjectives");
                // Objectives deleted since entry come back as null and their saved score is
                // skipped. With kills=5 stored, the kills objective gets 5 only if it still
                // exists.
                playerObjectivesNBT.method_10541().forEach(key -> {
                    class_266 objective = scoreboard.method_1165(key);
                    if (objective != null) scoreboard.method_1180(player.method_5477().getString(), objective).method_1128(playerObjectivesNBT.method_10550(key));
                });

                // read in advancements
                class_2985 advancementTracker = player.method_14236();
                File advancementFile = new File(player.field_13995.method_27050(class_5218.field_24180).toFile(), player.method_5667() + ".json");
                File savedAdvancementFile = new File(advancementFile + ".duty");

                // The live file is deleted and the ".duty" copy renamed over it. Either failure
                // only logs, and method_12886 then runs against whatever file is in place.
                if(!advancementFile.delete()) {
                    DutiesMod.LOGGER.warn("Failed to delete advancement file for player " + player.method_5477().getString());
                }
                if(!savedAdvancementFile.renameTo(advancementFile)) {
                    DutiesMod.LOGGER.warn("Failed to rename advancement file for player " + player.method_5477().getString());
                }

                advancementTracker.method_12886(player.field_13995.method_3851());
                
                // read in stats
                class_3442 statHandler = player.method_14248();
                File statFile = new File(player.field_13995.method_27050(class_5218.field_24181).toFile(), player.method_5667() + ".json");
                File savedStatFile = new File(statFile + ".duty");

                if(!statFile.delete()) {
                    DutiesMod.LOGGER.warn("Failed to delete stat file for player " + player.method_5477().getString());
                }
                if(!savedStatFile.renameTo(statFile)) {
                    DutiesMod.LOGGER.warn("Failed to rename stat file for player " + player.method_5477().getString());
                }
                try {

                    Object2IntMap<class_3445<?>> statMap = ((StatHandlerAccessor) statHandler).getStatMap();

                    // reset all stats
                    ObjectSet<class_3445<?>> oldStats = new ObjectOpenHashSet<>(statMap.keySet());
                    // Keys are copied into a new set before zeroing, so the loop does not iterate
                    // over the map it writes to.
                    oldStats.forEach(s -> statMap.put(s, 0));
                    // statFile now names the renamed copy, so this reads the pre-duty contents. If
                    // the rename failed, it reads whatever file remains, or throws if none does.
                    statHandler.method_14906(player.field_13995.method_3855(), FileUtils.readFileToString(statFile));

                    // The full map, including the zeroed entries, is sent to the player.
                    player.field_13987.method_14364(new class_2617(statMap));
                } catch (IOException e) {
                    DutiesMod.LOGGER.warn("Failed to read stat file for player " + player.method_5477().getString(), e);
                }

                // end stuff
                player.method_7336(gamemode);

                // These two fields are set after the teleport and game mode change.
                player.field_6017 = 0.0F;
                player.field_6007 = true;

                // This packet is built from the player after every change above, so it carries the
                // restored state.
                player.field_13987.method_14364(new class_2743(player));
            }
    }
}
