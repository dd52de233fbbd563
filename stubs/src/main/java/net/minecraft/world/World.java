// Stand-in: Minecraft's world, plainly: a flat world (bedrock at y 0, dirt 1-2, grass 3) whose changed blocks,
// metadata and tile entities are kept in maps; its entities, players, game rules, ray traces, collisions,
// sounds (printed) and explosions.
package net.minecraft.world;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public abstract class World implements IBlockAccess {
	public boolean field_72995_K;
	public final WorldProvider field_73011_w;
	public List field_72996_f = new ArrayList();
	public List field_147482_g = new ArrayList();
	public List field_73010_i = new ArrayList();
	/** The server hands the overworld's rules to every other dimension, as 1.7.10's derived world info does. */
	public GameRules gameRules = new GameRules();
	private final Map<Long, Block> blocks = new HashMap<Long, Block>();
	private final Map<Long, Integer> metadata = new HashMap<Long, Integer>();
	private final Map<Long, TileEntity> tileEntities = new HashMap<Long, TileEntity>();
	private final Map<Integer, Entity> entitiesById = new HashMap<Integer, Entity>();

	public World(WorldProvider provider) {
		field_73011_w = provider;
		provider.func_76558_a(this);
	}

	private static long key(int x, int y, int z) {
		return ((long) x & 0x3FFFFFFL) << 38 | ((long) y & 0xFFFL) << 26 | ((long) z & 0x3FFFFFFL);
	}

	public Block func_147439_a(int x, int y, int z) {
		Block block = blocks.get(key(x, y, z));
		if (block != null) return block;
		return y == 0 ? Blocks.field_150357_h : y == 1 || y == 2 ? Blocks.field_150346_d : y == 3 ? Blocks.field_150349_c : Blocks.field_150350_a;
	}

	public int func_72805_g(int x, int y, int z) {
		Integer meta = metadata.get(key(x, y, z));
		return meta == null ? 0 : meta;
	}

	public boolean func_147437_c(int x, int y, int z) { return func_147439_a(x, y, z).isAir(this, x, y, z); }
	/**
	 * Fixed full sky and block light everywhere; Minecraft works it out from the stored light
	 * levels.
	 */
	public int func_72802_i(int x, int y, int z, int light) { return 15 << 20 | 15 << 4; }
	public int func_72800_K() { return 256; }
	public boolean func_72806_N() { return false; }
	public boolean isSideSolid(int x, int y, int z, ForgeDirection side, boolean _default) { return func_147439_a(x, y, z).isSideSolid(this, x, y, z, side); }
	public int func_72879_k(int x, int y, int z, int side) { return func_147439_a(x, y, z).func_149709_b(this, x, y, z, side); }

	/** Sets the block and metadata; the old block's tile entity goes, the new block's is made; flag 1 tells the neighbours. */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		// The height is the only check; Minecraft also refuses x or z past 30,000,000, changes
		// nothing when block and metadata already match, and with flag 2 sends the change to
		// clients.
		if (y < 0 || y >= 256) return false;
		long k = key(x, y, z);
		Block old = func_147439_a(x, y, z);
		int oldMeta = func_72805_g(x, y, z);
		if (old != block) old.func_149749_a(this, x, y, z, old, oldMeta);
		func_147475_p(x, y, z);
		blocks.put(k, block);
		metadata.put(k, meta);
		if (block.hasTileEntity(meta)) {
			TileEntity tile = block.createTileEntity(this, meta);
			if (tile != null) func_147455_a(x, y, z, tile);
		}
		if (old != block) block.func_149726_b(this, x, y, z);
		if ((flags & 1) != 0) func_147459_d(x, y, z, block);
		return true;
	}

	public boolean func_147468_f(int x, int y, int z) { return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3); }

	public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
		if (y < 0 || y >= 256) return false;
		metadata.put(key(x, y, z), meta);
		TileEntity tile = func_147438_o(x, y, z);
		if (tile != null) tile.func_145836_u();
		if ((flags & 1) != 0) func_147459_d(x, y, z, func_147439_a(x, y, z));
		return true;
	}

	/**
	 * Empty here; Minecraft marks the block to be sent to clients and redrawn.
	 */
	public void func_147471_g(int x, int y, int z) {}

	public void func_147459_d(int x, int y, int z, Block block) {
		int[][] sides = { { -1, 0, 0 }, { 1, 0, 0 }, { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 } };
		for (int[] s : sides) func_147439_a(x + s[0], y + s[1], z + s[2]).func_149695_a(this, x + s[0], y + s[1], z + s[2], block);
	}

	/** Whether a neighbouring block gives weak redstone power towards this one. */
	public boolean func_72864_z(int x, int y, int z) {
		// Only weak power is asked for; Minecraft also counts power conducted through a solid
		// neighbour.
		return func_72879_k(x, y - 1, z, 0) > 0 || func_72879_k(x, y + 1, z, 1) > 0 || func_72879_k(x, y, z - 1, 2) > 0 || func_72879_k(x, y, z + 1, 3) > 0 || func_72879_k(x - 1, y, z, 4) > 0 || func_72879_k(x + 1, y, z, 5) > 0;
	}

	public TileEntity func_147438_o(int x, int y, int z) {
		TileEntity tile = tileEntities.get(key(x, y, z));
		return tile == null || tile.func_145837_r() ? null : tile;
	}

	public void func_147455_a(int x, int y, int z, TileEntity tile) {
		func_147475_p(x, y, z);
		tile.func_145834_a(this);
		tile.field_145851_c = x;
		tile.field_145848_d = y;
		tile.field_145849_e = z;
		tile.func_145829_t();
		tileEntities.put(key(x, y, z), tile);
		field_147482_g.add(tile);
	}

	public void func_147475_p(int x, int y, int z) {
		TileEntity tile = tileEntities.remove(key(x, y, z));
		if (tile != null) {
			tile.func_145843_s();
			field_147482_g.remove(tile);
		}
	}

	public boolean func_72838_d(Entity entity) {
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
		if (entity instanceof EntityPlayer) field_73010_i.add(entity);
		entity.field_70170_p = this;
		entity.field_71093_bK = field_73011_w.field_76574_g;
		field_72996_f.add(entity);
		entitiesById.put(entity.func_145782_y(), entity);
		if (entity instanceof IEntityAdditionalSpawnData) {
			// The entity reads back its own spawn data here; in FML the client's copy reads what
			// the server put in the spawn packet.
			ByteBuf buf = Unpooled.buffer();
			((IEntityAdditionalSpawnData) entity).writeSpawnData(buf);
			((IEntityAdditionalSpawnData) entity).readSpawnData(buf);
		}
		String name = EntityList.func_75621_b(entity);
		System.out.println(String.format("[spawn] %s #%d %.2f %.2f %.2f", name == null ? entity.func_70005_c_() : name, entity.func_145782_y(), entity.field_70165_t, entity.field_70163_u, entity.field_70161_v));
		return true;
	}

	/** Takes the entity out of this world's lists at once (a change of dimension). */
	public void func_72973_f(Entity entity) {
		field_72996_f.remove(entity);
		field_73010_i.remove(entity);
		entitiesById.remove(entity.func_145782_y());
	}

	public Entity func_73045_a(int id) { return entitiesById.get(id); }

	public List func_72872_a(Class type, AxisAlignedBB box) {
		List list = new ArrayList();
		for (Object o : field_72996_f) {
			Entity e = (Entity) o;
			if (type.isInstance(e) && e.field_70121_D.func_72326_a(box)) list.add(e);
		}
		return list;
	}

	public List func_72839_b(Entity except, AxisAlignedBB box) {
		List list = func_72872_a(Entity.class, box);
		list.remove(except);
		return list;
	}

	/** The collision boxes of the blocks inside the box. */
	public List<AxisAlignedBB> func_72945_a(Entity entity, AxisAlignedBB box) {
		// One box per block, none for entities; Minecraft lets blocks add several boxes and adds
		// nearby entities' boxes too.
		List<AxisAlignedBB> list = new ArrayList<AxisAlignedBB>();
		for (int x = MathHelper.func_76128_c(box.field_72340_a); x < MathHelper.func_76128_c(box.field_72336_d + 1.0D); x++)
			for (int y = MathHelper.func_76128_c(box.field_72338_b - 1.0D); y < MathHelper.func_76128_c(box.field_72337_e + 1.0D); y++)
				for (int z = MathHelper.func_76128_c(box.field_72339_c); z < MathHelper.func_76128_c(box.field_72334_f + 1.0D); z++) {
					AxisAlignedBB b = func_147439_a(x, y, z).func_149668_a(this, x, y, z);
					if (b != null && b.func_72326_a(box)) list.add(b);
				}
		return list;
	}

	public MovingObjectPosition func_72933_a(Vec3 from, Vec3 to) { return func_147447_a(from, to, false, false, false); }

	/** The first block face on the segment, visiting the blocks it crosses in order (air, and liquids unless asked, are passed). */
	public MovingObjectPosition func_147447_a(Vec3 from, Vec3 to, boolean stopOnLiquid, boolean ignoreNoBox, boolean returnLastUncollidable) {
		// The last flag is ignored and plain bounds are tested; Minecraft lets each block run its
		// own ray test and, with that flag, returns the last passable block on a miss.
		int x = MathHelper.func_76128_c(from.field_72450_a), y = MathHelper.func_76128_c(from.field_72448_b), z = MathHelper.func_76128_c(from.field_72449_c);
		int ex = MathHelper.func_76128_c(to.field_72450_a), ey = MathHelper.func_76128_c(to.field_72448_b), ez = MathHelper.func_76128_c(to.field_72449_c);
		double dx = to.field_72450_a - from.field_72450_a, dy = to.field_72448_b - from.field_72448_b, dz = to.field_72449_c - from.field_72449_c;
		for (int i = 0; i < 400; i++) {
			Block block = func_147439_a(x, y, z);
			boolean liquid = block.func_149688_o().func_76224_d();
			if (!block.isAir(this, x, y, z) && (!liquid || stopOnLiquid) && (!ignoreNoBox || block.func_149668_a(this, x, y, z) != null)) {
				AxisAlignedBB box = AxisAlignedBB.func_72330_a(x + block.func_149704_x(), y + block.func_149665_z(), z + block.func_149706_B(), x + block.func_149753_y(), y + block.func_149669_A(), z + block.func_149693_C());
				MovingObjectPosition hit = box.func_72327_a(from, to);
				if (hit == null && box.func_72318_a(from)) hit = new MovingObjectPosition(x, y, z, 1, from);
				if (hit != null) return new MovingObjectPosition(x, y, z, hit.field_72310_e, hit.field_72307_f);
			}
			if (x == ex && y == ey && z == ez) break;
			double tx = dx > 0 ? (x + 1 - from.field_72450_a) / dx : dx < 0 ? (x - from.field_72450_a) / dx : Double.MAX_VALUE;
			double ty = dy > 0 ? (y + 1 - from.field_72448_b) / dy : dy < 0 ? (y - from.field_72448_b) / dy : Double.MAX_VALUE;
			double tz = dz > 0 ? (z + 1 - from.field_72449_c) / dz : dz < 0 ? (z - from.field_72449_c) / dz : Double.MAX_VALUE;
			if (tx <= ty && tx <= tz) x += dx > 0 ? 1 : -1;
			else if (ty <= tz) y += dy > 0 ? 1 : -1;
			else z += dz > 0 ? 1 : -1;
		}
		return null;
	}

	public void func_72956_a(Entity entity, String sound, float volume, float pitch) { System.out.println("[sound] " + sound); }
	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) { System.out.println("[sound] " + sound); }
	public void func_72980_b(double x, double y, double z, String sound, float volume, float pitch, boolean distanceDelay) {}

	public Explosion func_72876_a(Entity exploder, double x, double y, double z, float strength, boolean smoking) {
		return func_72885_a(exploder, x, y, z, strength, false, smoking);
	}

	public Explosion func_72885_a(Entity exploder, double x, double y, double z, float strength, boolean flaming, boolean smoking) {
		System.out.println(String.format("[explosion] %.2f %.2f %.2f strength %s", x, y, z, strength));
		Explosion explosion = new Explosion(this, exploder, x, y, z, strength);
		// The flaming flag goes unused, so nothing is set on fire as Minecraft would.
		explosion.field_82755_b = smoking;
		explosion.func_77278_a();
		explosion.func_77279_a(true);
		return explosion;
	}

	public GameRules func_82736_K() { return gameRules; }

	/** One tick of the world: every entity (ticks, then its update), dead ones removed; then the tile entities. */
	public void func_72939_s() {
		for (Object o : new ArrayList(field_72996_f)) {
			Entity e = (Entity) o;
			// Riders tick here like any entity; Minecraft skips one whose mount is alive and
			// updates it through the mount.
			if (e.field_70128_L || e.field_70170_p != this) continue;
			e.field_70142_S = e.field_70165_t;
			e.field_70137_T = e.field_70163_u;
			e.field_70136_U = e.field_70161_v;
			++e.field_70173_aa;
			e.func_70071_h_();
		}
		for (Object o : new ArrayList(field_72996_f)) {
			Entity e = (Entity) o;
			if (e.field_70128_L) {
				field_72996_f.remove(e);
				field_73010_i.remove(e);
				entitiesById.remove(e.func_145782_y());
			}
		}
		for (Object o : new ArrayList(field_147482_g)) {
			TileEntity tile = (TileEntity) o;
			if (!tile.func_145837_r() && tile.canUpdate()) tile.func_145845_h();
		}
	}
}
