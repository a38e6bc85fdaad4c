/*
 * Registers two server death hooks that move a dying player's items and XP into a skeleton spawned
 * where they died, then drop that loot when the skeleton dies. Before death, capturePlayerSnapshot
 * copies the inventory, the second container, equipped gear and XP into PENDING_DATA, keyed by the
 * player's UUID, and then clears the player. After death, spawnGraveSkeleton consumes that entry,
 * dresses the skeleton and moves the rest into STORED_BY_SKELETON, keyed by the skeleton's UUID.
 * releaseStored drains that entry when the skeleton dies. Both maps are static and in memory only.
 */
package dorsavik.grave_robber;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1613;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1928;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3730;

public class Grave_robber implements ModInitializer {

    private static final String TAG = "[Grave Robber] ";

    /* ---------- snapshot taken before death, consumed after death ---------- */
    private record DeathData(int xp,
                             List<class_1799> inventory,
                             EnumMap<class_1304, class_1799> equipped)
    {}
    /**
     * Filled in ALLOW_DEATH and emptied in AFTER_DEATH for the same UUID, so each player has at
     * most one pending snapshot, and a later capture overwrites it.
     */
    private static final Map<UUID, DeathData> PENDING_DATA = new HashMap<>();

    /* ---------- loot held by each grave skeleton ---------- */
    private record StoredData(List<class_1799> items, int xp) {}
    /**
     * Entries are removed only when the keyed skeleton dies, in releaseStored.
     */
    private static final Map<UUID, StoredData> STORED_BY_SKELETON = new HashMap<>();

    /* ---------- mod init ---------- */
    @Override
    public void onInitialize() {
        System.out.println(TAG + "mod loaded");

        /* capture inventory & XP before it disappears */
        ServerLivingEntityEvents.ALLOW_DEATH.register((entity, src, dmg) -> {
            if (entity instanceof class_1657 player) capturePlayerSnapshot(player);
            return true;                      // keep vanilla behaviour
        });

        /* spawn skeleton exactly when the player really dies */
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, src) -> {
            if (entity instanceof class_1657 player) {
                spawnGraveSkeleton(player);
            } else if (entity instanceof class_1613 skel) {
                releaseStored(skel);
            }
        });
    }

    /* ---------- helpers ---------- */

    private void capturePlayerSnapshot(class_1657 player) {
        class_3218 world = (class_3218) player.method_37908();
        // When this game rule flag is set, nothing is captured or cleared; spawnGraveSkeleton
        // checks the same flag, so both steps are skipped together.
        if (world.method_64395().method_8355(class_1928.field_19389)) return;
        // A held totem may yet save the player.
        for (class_1304 hand : List.of(class_1304.MAINHAND, class_1304.OFFHAND))
            if (player.method_6118(hand).method_31574(class_1802.field_8288)) return;

        /* inventory copy */
        class_1661 inv = player.method_31548();
        // Capacity is the main inventory size; the second container's stacks are appended after
        // it, so the first inventory-size entries are the main inventory. Each stack is duplicated
        // so the wipe below cannot empty the snapshot.
        List<class_1799> invCopy = new ArrayList<>(inv.method_5439());
        for (int i = 0; i < inv.method_5439(); i++) invCopy.add(inv.method_5438(i).method_7972());
        for (int i = 0; i < player.method_7274().method_5439(); i++) invCopy.add(player.method_7274().method_5438(i).method_7972());

        /* equipped gear */
        EnumMap<class_1304, class_1799> gear = new EnumMap<>(class_1304.class);
        // Only non-empty slots are recorded, so the skeleton is dressed only where the player had
        // something.
        for (class_1304 slot : class_1304.values()) {
            class_1799 st = player.method_6118(slot);
            if (!st.method_7960()) gear.put(slot, st.method_7972());
        }

        /* XP */
        // Stored before the wipe below so the snapshot still holds the items and XP.
        PENDING_DATA.put(player.method_5667(), new DeathData(player.field_7495, invCopy, gear));

        /* wipe player so vanilla drops nothing */
        player.field_7495   = 0;
        // Zeroing these fields and clearing both containers leaves nothing for vanilla to drop;
        // the contents now live only in PENDING_DATA.
        player.field_7520   = 0;
        player.field_7510   = 0f;
        inv.method_5448();
        player.method_7274().method_5448();   // ender chest
    }

    private void spawnGraveSkeleton(class_1657 player) {
        class_3218 world = (class_3218) player.method_37908();
        if (world.method_64395().method_8355(class_1928.field_19389)) return;

        // Removing consumes the snapshot, so a repeated AFTER_DEATH for the same player finds null
        // and does nothing.
        DeathData data = PENDING_DATA.remove(player.method_5667());
        if (data == null) return;                     // rare edge-case

        class_2338 pos = player.method_24515();
        class_1613 skel = class_1299.field_6137.method_47821(world, pos,
                            class_3730.field_16467);

        // If no skeleton was created, the snapshot items are dropped at the block centre (+0.5 on
        // x and z) and the XP is released here instead.
        if (skel == null) {
            System.out.println(TAG + "failed to spawn skeleton at " + pos);
            data.inventory.forEach(stk -> world.method_8649(
                new class_1542(world,
                    pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, stk)));
            class_1303.method_31493(world, player.method_19538(), data.xp);
            return;
        }

        skel.method_5971();
        skel.method_5665(class_2561.method_43470(player.method_5477().getString()));
        skel.method_5880(true);

        /* dress the skeleton in the player's gear */
        data.equipped.forEach((slot, stk) -> {
            // Each piece is copied again, so the skeleton's gear and the stored list share no
            // stacks.
            skel.method_5673(slot, stk.method_7972());
            skel.method_5946(slot, 0.0F);            // never drop
        });

        // Empty stacks from the snapshot are kept in this list and filtered out in releaseStored.
        STORED_BY_SKELETON.put(skel.method_5667(),
                new StoredData(data.inventory, data.xp));

        System.out.println(TAG + "grave skeleton " + skel.method_5667() + " spawned (xp=" + data.xp + ")");
    }

    private void releaseStored(class_1613 skel) {
        // Removing first makes the drop happen once; skeletons with no entry return here.
        StoredData pack = STORED_BY_SKELETON.remove(skel.method_5667());
        if (pack == null) return;

        class_3218 world = (class_3218) skel.method_37908();
        // Items spawn at the skeleton's exact position, unlike the fallback path, which uses the
        // block centre.
        for (class_1799 stk : pack.items) {
            if (!stk.method_7960())
                world.method_8649(new class_1542(world,
                        skel.method_23317(), skel.method_23318(), skel.method_23321(), stk));
        }
        // Zero XP makes no orb call.
        if (pack.xp > 0)
            class_1303.method_31493(world, skel.method_19538(), pack.xp);

        System.out.println(TAG + "dropped inventory + " + pack.xp + " XP for skeleton " + skel.method_5667());
    }
}
