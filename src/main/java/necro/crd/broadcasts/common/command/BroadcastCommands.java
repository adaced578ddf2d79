/*
 * Registers the /crd broadcast, /crd invite <player> and /crd request <host> commands and runs
 * each one, returning 1 on success and 0 when a check fails. Broadcast and invite open a host's
 * raid lobby to other players. Broadcast puts the host's id into RaidBroadcasts.BROADCASTED with a
 * count of zero, and invite adds the target's id to RaidBroadcasts.INVITED. Request reads both of
 * these shared static collections, so it only succeeds after one of the other two has run. A
 * passing request runs handleKey, queues the player, notifies the host and counts toward
 * max_requests.
 */
package necro.crd.broadcasts.common.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.necro.raid.dens.common.CobblemonRaidDens;
import com.necro.raid.dens.common.blocks.entity.RaidCrystalBlockEntity;
import com.necro.raid.dens.common.data.raid.RaidBoss;
import com.necro.raid.dens.common.data.raid.UniqueKey;
import com.necro.raid.dens.common.network.RaidDenNetworkMessages;
import com.necro.raid.dens.common.raids.RequestHandler;
import com.necro.raid.dens.common.raids.helpers.RaidHelper;
import com.necro.raid.dens.common.raids.helpers.RaidJoinHelper;
import com.necro.raid.dens.common.util.ComponentUtils;
import com.necro.raid.dens.common.util.RaidUtils;

import java.util.List;

import necro.crd.broadcasts.common.CRDBroadcasts;
import necro.crd.broadcasts.common.handler.PlayerHandler;
import necro.crd.broadcasts.common.util.AnnounceMode;
import necro.crd.broadcasts.common.util.ItemValidator;
import necro.crd.broadcasts.common.util.KeyResult;
import necro.crd.broadcasts.common.util.MessageBuilder;
import necro.crd.broadcasts.common.util.RaidBroadcasts;

import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

public class BroadcastCommands {
    /**
     * The requires predicates read CRDBroadcasts.CONFIG each time they are evaluated. Broadcast is
     * hidden while enable_broadcast is NONE, and invite is hidden while enable_invite is false;
     * request is gated only by the source check.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
                class_2170.method_9247("crd")
                        .then(
                                class_2170.method_9247("broadcast")
                                        .requires(source -> source.method_43737() && CRDBroadcasts.CONFIG.enable_broadcast != AnnounceMode.NONE)
                                        .executes(BroadcastCommands::broadcast)
                        )
                        .then(
                                class_2170.method_9247("invite")
                                        .requires(source -> source.method_43737() && CRDBroadcasts.CONFIG.enable_invite)
                                        .then(
                                                class_2170.method_9244("player", class_2186.method_9305())
                                                        .executes(BroadcastCommands::invite)
                                        )
                        )
                        .then(
                                class_2170.method_9247("request")
                                        .requires(class_2168::method_43737)
                                        .then(
                                                class_2170.method_9244("host", class_2186.method_9305())
                                                        .executes(BroadcastCommands::request)
                                        )
                        )
        );
    }

    /**
     * Overload with the three-argument registration signature; it ignores the build context and
     * selection and builds the same tree.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 commandBuildContext, class_2170.class_5364 commandSelection) {
        register(dispatcher);
    }

    private static int broadcast(CommandContext<class_2168> ctx) {
        class_3222 host = ctx.getSource().method_44023();
        if (host == null) return 0;

        // A host must be taking part in a raid and own a request handler before anything is
        // recorded or sent.
        if (!RaidJoinHelper.isParticipating(host, false)) return 0;
        RequestHandler handler = RaidHelper.getRequest(host);

        if (handler == null) return 0;

        // Always writes 0, so broadcasting again restarts the request count and reopens a host
        // that was removed after reaching max_requests.
        RaidBroadcasts.BROADCASTED.put(host.method_5667(), 0);

        // RANGE measures broadcast_range from the raid crystal's position in its level, not from
        // the host. NONE gives an empty list, though the requires check already blocks that case.
        List<class_3222> players = switch (CRDBroadcasts.CONFIG.enable_broadcast) {
            case RANGE -> PlayerHandler.getInRange(
                    (class_3218) handler.getBlockEntity().method_10997(),
                    handler.getBlockEntity().method_11016(),
                    CRDBroadcasts.CONFIG.broadcast_range
            );
            case DIMENSION -> PlayerHandler.getInDimension((class_3218) handler.getBlockEntity().method_10997());
            case SERVER -> PlayerHandler.getAll((class_3218) handler.getBlockEntity().method_10997());
            case NONE -> List.of();
        };
        // Each message ends in a clickable button that runs /crd request for this host.
        players.forEach(player -> player.method_43496(MessageBuilder.broadcast(host, handler.getBlockEntity().getRaidBoss())));

        return 1;
    }

    private static int invite(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 host = ctx.getSource().method_44023();
        // The target is resolved before the host is checked, so a failed resolution surfaces as
        // the declared CommandSyntaxException.
        class_3222 player = class_2186.method_9315(ctx, "player");
        if (host == null) return 0;
        if (host == player) return 0;

        RequestHandler handler = RaidHelper.getRequest(host);
        if (handler == null) return 0;

        // INVITED holds only the invitee's id, not which host invited them, and the entry stays
        // until that player next runs request.
        RaidBroadcasts.INVITED.add(player.method_5667());

        player.method_43496(MessageBuilder.invite(host, handler.getBlockEntity().getRaidBoss()));

        return 1;
    }

    private static int request(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_44023();
        if (player == null) return 0;

        class_3222 host = class_2186.method_9315(ctx, "host");
        RequestHandler handler = RaidHelper.getRequest(host);
        if (handler == null) return 0;

        RaidCrystalBlockEntity blockEntity = handler.getBlockEntity();
        // Admission needs either an open broadcast from this host or an invite to this player. For
        // example, a player with no invite gets 0 when the host never broadcast or has already
        // reached max_requests.
        if (!RaidBroadcasts.BROADCASTED.containsKey(host.method_5667()) && !RaidBroadcasts.INVITED.contains(player.method_5667())) return 0;

        // The invite is spent here, before the participation, cleared, full and key checks, so
        // failing any of those checks still uses it up.
        RaidBroadcasts.INVITED.remove(player.method_5667());

        if (RaidJoinHelper.isParticipatingOrInQueue(player, true)) return 0;

        if (RaidHelper.hasClearedRaid(blockEntity.getUuid(), player)) {
            player.method_7353(ComponentUtils.getSystemMessage("message.cobblemonraiddens.raid.player_cleared"), true);
            return 0;
        }

        if (blockEntity.isFull()) {
            player.method_7353(ComponentUtils.getSystemMessage("message.cobblemonraiddens.raid.lobby_is_full"), true);
            return 0;
        }

        class_1799 itemStack = player.method_6047();

        // On FAIL, handleKey has already messaged the player.
        KeyResult result = handleKey(blockEntity, player, itemStack);
        if (result == KeyResult.FAIL) return 0;

        // The held stack goes to the queue only when it will be consumed, and one item is removed
        // from it after queueing.
        RaidJoinHelper.addToQueue(player, result == KeyResult.CONSUME ? itemStack : null);

        if (result == KeyResult.CONSUME) itemStack.method_57008(1, player);
        RaidHelper.addRequest(host, player);
        RaidDenNetworkMessages.REQUEST_PACKET.accept(host, player.method_5477().getString());

        // computeIfPresent leaves invite-only requests uncounted. Example with max_requests 3:
        // broadcast stores 0, three admitted requests raise it to 3, and 3 >= 3 removes the host,
        // so a fourth player then needs an invite or a new broadcast.
        RaidBroadcasts.BROADCASTED.computeIfPresent(host.method_5667(), (uuid, requests) -> requests + 1);
        if (RaidBroadcasts.BROADCASTED.getOrDefault(host.method_5667(), 0) >= CRDBroadcasts.CONFIG.max_requests) {
            RaidBroadcasts.BROADCASTED.remove(host.method_5667());
        }

        return 1;
    }

    /**
     * Branches are tried in order and the first match wins. If no key is needed anywhere, the
     * result is SUCCESS without consuming anything. A tier demanding unique keys, with a boss key
     * set, needs a matching stack. requires_remote_key needs a remote key, and an open den passes
     * free. A tier that requires a key needs a raid den key. Every other path ends in CONSUME,
     * which costs one item from the held stack.
     */
    private static KeyResult handleKey(RaidCrystalBlockEntity blockEntity, class_3222 player, class_1799 itemStack) {
        RaidBoss boss = blockEntity.getRaidBoss();
        UniqueKey uniqueKey = boss.getKey();

        if (!CobblemonRaidDens.TIER_CONFIG.get(boss.getTier()).requiresKey() && uniqueKey.isEmpty() && !CRDBroadcasts.CONFIG.requires_remote_key)
            return KeyResult.SUCCESS;

        else if (CobblemonRaidDens.TIER_CONFIG.get(boss.getTier()).allRequireUniqueKey() && !uniqueKey.isEmpty()) {
            if (!uniqueKey.matches(itemStack)) {
                player.method_7353(ComponentUtils.getSystemMessage("message.cobblemonraiddens.raid.no_unique_key"), true);
                return KeyResult.FAIL;
            }

            return KeyResult.CONSUME;
        }

        else if (CRDBroadcasts.CONFIG.requires_remote_key && !ItemValidator.isRemoteKey(itemStack)) {
            player.method_7353(ComponentUtils.getSystemMessage(class_2561.method_43470(CRDBroadcasts.CONFIG.no_key_message)), true);
            return KeyResult.FAIL;
        }

        if (CRDBroadcasts.CONFIG.requires_remote_key) return KeyResult.CONSUME;

        if (blockEntity.isOpen()) return KeyResult.SUCCESS;

        if (CobblemonRaidDens.TIER_CONFIG.get(boss.getTier()).requiresKey() && !RaidUtils.isRaidDenKey(itemStack)) {
            player.method_7353(ComponentUtils.getSystemMessage("message.cobblemonraiddens.raid.no_key"), true);
            return KeyResult.FAIL;
        }

        return KeyResult.CONSUME;
    }
}
