// Stand-in: Minecraft's Entity (with Forge's additions): position, motion with block collisions, fire, air,
// NBT, and the extended properties Forge attaches on construction.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity {
	private static int nextEntityID = 1;

	private int field_145783_c;
	public World field_70170_p;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70142_S, field_70137_T, field_70136_U;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
	public boolean field_70122_E;
	public boolean field_70123_F;
	public boolean field_70124_G;
	public boolean field_70128_L;
	public float field_70129_M;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public float field_70143_R;
	public int field_70173_aa;
	public int field_70172_ad;
	public int field_71093_bK;
	public boolean field_70178_ae;
	public boolean field_70160_al;
	public Entity field_70154_o;
	protected Random field_70146_Z = new Random();
	protected UUID field_96093_i = UUID.randomUUID();
	private int field_70151_c;
	private int air = 300;
	private boolean sneaking;
	private boolean sprinting;
	private final Map<String, IExtendedEntityProperties> extendedProperties = new HashMap<String, IExtendedEntityProperties>();

	public Entity(World world) {
		field_145783_c = nextEntityID++;
		field_70170_p = world;
		func_70107_b(0.0D, 0.0D, 0.0D);
		if (world != null) field_71093_bK = world.field_73011_w.field_76574_g;
		func_70088_a();
		MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
		for (IExtendedEntityProperties props : extendedProperties.values()) props.init(this, world);
	}

	protected abstract void func_70088_a();
	protected abstract void func_70037_a(NBTTagCompound tag);
	protected abstract void func_70014_b(NBTTagCompound tag);

	public int func_145782_y() { return field_145783_c; }
	public UUID func_110124_au() { return field_96093_i; }
	public World func_130014_f_() { return field_70170_p; }

	public String func_70005_c_() {
		// Minecraft's returns the translated entity.<name>.name; here it is the registry name
		// untranslated.
		String name = EntityList.func_75621_b(this);
		return name == null ? "generic" : name;
	}

	public void func_70106_y() { field_70128_L = true; }
	public boolean func_70089_S() { return !field_70128_L; }

	protected void func_70105_a(float width, float height) {
		field_70130_N = width;
		field_70131_O = height;
		// Re-centres the box here; Minecraft's keeps its minimum corner and moves a widened entity
		// back.
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		float w = field_70130_N / 2.0F;
		field_70121_D.func_72324_b(x - w, y - field_70129_M, z - w, x + w, y - field_70129_M + field_70131_O, z + w);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70169_q = field_70142_S = field_70165_t = x;
		field_70167_r = field_70137_T = field_70163_u = y + field_70129_M;
		field_70166_s = field_70136_U = field_70161_v = z;
		field_70126_B = field_70177_z = yaw;
		field_70127_C = field_70125_A = pitch;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70071_h_() {
		func_70030_z();
	}

	public void func_70030_z() {
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
		// Minecraft's also lights the entity in lava and pushes it with flowing water; here water
		// only clears the fire.
		if (func_70090_H()) field_70151_c = 0;
		if (field_70151_c > 0) {
			if (field_70178_ae) {
				field_70151_c -= 4;
				if (field_70151_c < 0) field_70151_c = 0;
			} else {
				if (field_70151_c % 20 == 0) func_70097_a(DamageSource.field_76370_b, 1.0F);
				--field_70151_c;
			}
		}
		if (field_70163_u < -64.0D) func_70106_y();
	}

	/** Moves by the given amounts, stopped by the collision boxes of blocks; lands, falls and touches blocks. */
	public void func_70091_d(double dx, double dy, double dz) {
		// Unlike Minecraft's, there is no step-up, cobweb slowdown, sneak edge stop or noClip; the
		// axes still go y, x, z.
		double ox = dx, oy = dy, oz = dz;
		List<AxisAlignedBB> boxes = field_70170_p.func_72945_a(this, field_70121_D.func_72321_a(dx, dy, dz));
		for (AxisAlignedBB box : boxes) dy = box.func_72323_b(field_70121_D, dy);
		field_70121_D.func_72317_d(0.0D, dy, 0.0D);
		for (AxisAlignedBB box : boxes) dx = box.func_72316_a(field_70121_D, dx);
		field_70121_D.func_72317_d(dx, 0.0D, 0.0D);
		for (AxisAlignedBB box : boxes) dz = box.func_72322_c(field_70121_D, dz);
		field_70121_D.func_72317_d(0.0D, 0.0D, dz);
		field_70165_t = (field_70121_D.field_72340_a + field_70121_D.field_72336_d) / 2.0D;
		field_70163_u = field_70121_D.field_72338_b + field_70129_M;
		field_70161_v = (field_70121_D.field_72339_c + field_70121_D.field_72334_f) / 2.0D;
		field_70123_F = ox != dx || oz != dz;
		field_70124_G = oy != dy;
		field_70122_E = oy != dy && oy < 0.0D;
		func_70064_a(dy, field_70122_E);
		if (ox != dx) field_70159_w = 0.0D;
		if (oy != dy) field_70181_x = 0.0D;
		if (oz != dz) field_70179_y = 0.0D;
		func_145775_I();
	}

	protected void func_70064_a(double dy, boolean onGround) {
		if (onGround) {
			if (field_70143_R > 0.0F) func_70069_a(field_70143_R);
			field_70143_R = 0.0F;
		} else if (dy < 0.0D) {
			field_70143_R = (float) (field_70143_R - dy);
		}
	}

	/**
	 * Empty here; Minecraft's passes the fall on to a rider.
	 */
	protected void func_70069_a(float distance) {
	}

	/** Lets every block the entity is inside react to it. */
	protected void func_145775_I() {
		int x0 = MathHelper.func_76128_c(field_70121_D.field_72340_a + 0.001D), y0 = MathHelper.func_76128_c(field_70121_D.field_72338_b + 0.001D), z0 = MathHelper.func_76128_c(field_70121_D.field_72339_c + 0.001D);
		int x1 = MathHelper.func_76128_c(field_70121_D.field_72336_d - 0.001D), y1 = MathHelper.func_76128_c(field_70121_D.field_72337_e - 0.001D), z1 = MathHelper.func_76128_c(field_70121_D.field_72334_f - 0.001D);
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				for (int z = z0; z <= z1; z++)
					field_70170_p.func_147439_a(x, y, z).func_149670_a(field_70170_p, x, y, z, this);
	}

	public boolean func_70097_a(DamageSource source, float amount) { return false; }
	public boolean func_70067_L() { return false; }
	public float func_70111_Y() { return 0.1F; }
	public float func_70047_e() { return 0.0F; }
	public boolean func_70093_af() { return sneaking; }
	public void func_70095_a(boolean sneak) { sneaking = sneak; }
	/**
	 * Always false here, having no setter; Minecraft's reads the sprint flag from its data
	 * watcher.
	 */
	public boolean func_70051_ag() { return sprinting; }
	public boolean func_70115_ae() { return field_70154_o != null; }
	public void func_70100_b_(EntityPlayer player) {}
	public boolean canRiderInteract() { return false; }

	public void func_70015_d(int seconds) {
		// Fire protection does not shorten this here, as it does in Minecraft's.
		int ticks = seconds * 20;
		if (field_70151_c < ticks) field_70151_c = ticks;
	}

	public void func_70066_B() { field_70151_c = 0; }
	public int func_70086_ai() { return air; }
	public void func_70050_g(int air) { this.air = air; }

	public boolean func_70090_H() {
		// Minecraft's checks water against a shrunk bounding box; here only the block at the feet
		// or eye counts.
		return func_70055_a(Material.field_151586_h) || field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v)).func_149688_o() == Material.field_151586_h;
	}

	/** Whether the block at eye level is of the material. */
	public boolean func_70055_a(Material material) {
		// Minecraft's also needs the eye below the liquid surface in that block; here any block of
		// the material counts.
		Block block = field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u + func_70047_e()), MathHelper.func_76128_c(field_70161_v));
		return block.func_149688_o() == material;
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_70011_f(double x, double y, double z) { return Math.sqrt(func_70092_e(x, y, z)); }

	public Vec3 func_70040_Z() {
		float yaw = field_70177_z * (float) Math.PI / 180.0F, pitch = field_70125_A * (float) Math.PI / 180.0F;
		return Vec3.func_72443_a(-MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch), -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch));
	}

	public void func_70109_d(NBTTagCompound tag) {
		tag.func_74782_a("Pos", list(field_70165_t, field_70163_u, field_70161_v));
		tag.func_74782_a("Motion", list(field_70159_w, field_70181_x, field_70179_y));
		NBTTagList rotation = new NBTTagList();
		rotation.func_74742_a(new NBTTagFloat(field_70177_z));
		rotation.func_74742_a(new NBTTagFloat(field_70125_A));
		tag.func_74782_a("Rotation", rotation);
		tag.func_74776_a("FallDistance", field_70143_R);
		tag.func_74777_a("Fire", (short) field_70151_c);
		tag.func_74777_a("Air", (short) air);
		tag.func_74757_a("OnGround", field_70122_E);
		tag.func_74768_a("Dimension", field_71093_bK);
		tag.func_74772_a("UUIDMost", field_96093_i.getMostSignificantBits());
		tag.func_74772_a("UUIDLeast", field_96093_i.getLeastSignificantBits());
		// A throwing property aborts the save here; Forge catches, logs and continues.
		for (Map.Entry<String, IExtendedEntityProperties> e : extendedProperties.entrySet()) e.getValue().saveNBTData(tag);
		func_70014_b(tag);
	}

	public void func_70020_e(NBTTagCompound tag) {
		NBTTagList pos = tag.func_150295_c("Pos", 6), motion = tag.func_150295_c("Motion", 6), rotation = tag.func_150295_c("Rotation", 5);
		// Minecraft's resets a motion component above 10 in size to 0; here it is kept.
		field_70159_w = motion.func_150309_d(0);
		field_70181_x = motion.func_150309_d(1);
		field_70179_y = motion.func_150309_d(2);
		field_70169_q = field_70142_S = field_70165_t = pos.func_150309_d(0);
		field_70167_r = field_70137_T = field_70163_u = pos.func_150309_d(1);
		field_70166_s = field_70136_U = field_70161_v = pos.func_150309_d(2);
		field_70126_B = field_70177_z = rotation.func_150308_e(0);
		field_70127_C = field_70125_A = rotation.func_150308_e(1);
		field_70143_R = tag.func_74760_g("FallDistance");
		field_70151_c = tag.func_74765_d("Fire");
		air = tag.func_74765_d("Air");
		field_70122_E = tag.func_74767_n("OnGround");
		field_71093_bK = tag.func_74762_e("Dimension");
		if (tag.func_74764_b("UUIDMost")) field_96093_i = new UUID(tag.func_74763_f("UUIDMost"), tag.func_74763_f("UUIDLeast"));
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		for (Map.Entry<String, IExtendedEntityProperties> e : extendedProperties.entrySet()) e.getValue().loadNBTData(tag);
		func_70037_a(tag);
	}

	private static NBTTagList list(double... values) {
		NBTTagList list = new NBTTagList();
		for (double v : values) list.func_74742_a(new NBTTagDouble(v));
		return list;
	}

	// Forge additions
	public String registerExtendedProperties(String identifier, IExtendedEntityProperties properties) {
		extendedProperties.put(identifier, properties);
		return identifier;
	}

	public IExtendedEntityProperties getExtendedProperties(String identifier) {
		return extendedProperties.get(identifier);
	}

	public Map<String, IExtendedEntityProperties> extendedPropertiesView() {
		return extendedProperties;
	}

	public boolean shouldRenderInPass(int pass) {
		return pass == 0;
	}
}
