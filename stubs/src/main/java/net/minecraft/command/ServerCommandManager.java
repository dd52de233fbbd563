// Stand-in: Minecraft's server commands: the vanilla ones the console needs (give, summon, setblock, gamerule).
package net.minecraft.command;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class ServerCommandManager extends CommandHandler {
	public ServerCommandManager() {
		// These need level 4 from CommandBase; Minecraft's versions need 2.
		func_71560_a(new Vanilla("give", "commands.give.usage"));
		func_71560_a(new Vanilla("summon", "commands.summon.usage"));
		func_71560_a(new Vanilla("setblock", "commands.setblock.usage"));
		func_71560_a(new Vanilla("gamerule", "commands.gamerule.usage"));
	}

	/** /give ITEM [COUNT [META]] (to the sender), /summon NAME X Y Z, /setblock X Y Z BLOCK [META], /gamerule NAME [VALUE]. */
	private static class Vanilla extends CommandBase {
		private final String name;
		private final String usage;

		Vanilla(String name, String usage) {
			this.name = name;
			this.usage = usage;
		}

		public String func_71517_b() { return name; }
		public String func_71518_a(ICommandSender sender) { return usage; }

		public void func_71515_b(ICommandSender sender, String[] args) {
			World world = sender.func_130014_f_();
			if (name.equals("give") && args.length >= 1) {
				Item item = (Item) Item.field_150901_e.func_82594_a(args[0]);
				if (item == null) throw new NumberInvalidException("commands.give.notFound", args[0]);
				// Minecraft's /give names the target player first and drops the stack at them;
				// here the sender's inventory takes it.
				EntityPlayerMP player = func_71521_c(sender);
				int count = args.length > 1 ? func_71526_a(sender, args[1]) : 1;
				player.field_71071_by.func_70441_a(new ItemStack(item, count, args.length > 2 ? func_71526_a(sender, args[2]) : 0));
				func_152373_a(sender, this, "commands.give.success", args[0], count, player.func_70005_c_());
			} else if (name.equals("summon") && args.length >= 4) {
				Entity entity = EntityList.func_75620_a(args[0], world);
				if (entity == null) throw new CommandException("commands.summon.failed");
				double x = func_110666_a(sender, sender.func_82114_b().field_71574_a + 0.5D, args[1]);
				double y = func_110666_a(sender, sender.func_82114_b().field_71572_b, args[2]);
				double z = func_110666_a(sender, sender.func_82114_b().field_71573_c + 0.5D, args[3]);
				entity.func_70012_b(x, y, z, 0.0F, 0.0F);
				world.func_72838_d(entity);
				func_152373_a(sender, this, "commands.summon.success");
			} else if (name.equals("setblock") && args.length >= 4) {
				Block block = Block.func_149684_b(args[3]);
				if (block == null) throw new NumberInvalidException("commands.setblock.notFound", args[3]);
				// Plain integers here, so ~ is refused; Minecraft's /setblock takes relative
				// coordinates.
				world.func_147465_d(func_71526_a(sender, args[0]), func_71526_a(sender, args[1]), func_71526_a(sender, args[2]), block, args.length > 4 ? func_71526_a(sender, args[4]) : 0, 3);
				func_152373_a(sender, this, "commands.setblock.success");
			} else if (name.equals("gamerule") && args.length >= 1) {
				GameRules rules = MinecraftServer.func_71276_C().func_71218_a(0).func_82736_K();
				if (args.length == 1) sender.func_145747_a(new net.minecraft.util.ChatComponentText(args[0] + " = " + rules.func_82767_a(args[0])));
				else if (rules.func_82765_e(args[0])) {
					rules.func_82764_b(args[0], args[1]);
					func_152373_a(sender, this, "commands.gamerule.success");
				} else func_152373_a(sender, this, "commands.gamerule.norule", args[0]);
			} else {
				throw new WrongUsageException(usage);
			}
		}
	}
}
