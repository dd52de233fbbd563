/*
 * Builds a suit model on top of ModelBiped by replacing six inherited parts with new ModelRenderer
 * objects and building thirteen extra parts. Each extra is shaped and then handed to one of the
 * six through func_78792_a in the closing block of the constructor. The only call order the code
 * needs is construction order: every extra must exist before that closing block runs. Five of the
 * extras also get fixed values through setRotation, and the parts are given texture offsets on a
 * shared 64 by 64 sheet.
 */
package cylatec.client.models.armor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

public class ModelPowerSuit extends ModelBiped {

	/**
	 * Package-private parts that only the constructor assigns. None gets its own func_78793_a
	 * call; each is handed to one base part in the closing block instead.
	 */
	ModelRenderer MouthPiece;
	ModelRenderer ChestPlate;
	ModelRenderer BackPlate;
	ModelRenderer Jetbooster1;
	ModelRenderer Jetbooster2;
	ModelRenderer PowerShoulderLeft1;
	ModelRenderer PowerShoulderLeft2;
	ModelRenderer PowerShoulderLeft3;
	ModelRenderer LeftHandBulb;
	ModelRenderer PowerShoulderRight1;
	ModelRenderer PowerShoulderRight2;
	ModelRenderer KneeSpikeRight;
	ModelRenderer KneeSpikeLeft;
	ModelRenderer PowerShoulderRight3;

	public ModelPowerSuit() {
		// The 64, 64 here matches every func_78787_b call below, so keep them equal when either
		// changes.
		super(0f, 0f, 64, 64);

		// Head
		this.field_78114_d = new ModelRenderer(this, 0, 0);
		this.field_78114_d.func_78789_a(-4.0F, -8.0F, -4.0F, 8, 8, 8);
		this.field_78114_d.func_78787_b(64, 64);

		// Mouthpiece
		MouthPiece = new ModelRenderer(this, 0, 48);
		MouthPiece.func_78789_a(-4.0F, 0.0F, -4.0F, 8, 1, 2);
		MouthPiece.func_78787_b(64, 64);

		// Chest
		this.field_78115_e = new ModelRenderer(this, 16, 16);
		this.field_78115_e.func_78789_a(-4.0F, 0.0F, -2.0F, 8, 12, 4);
		this.field_78115_e.func_78787_b(64, 64);

		// Chestplate
		ChestPlate = new ModelRenderer(this, 13, 59);
		ChestPlate.func_78789_a(-4.0F, 1.0F, -3.0F, 8, 4, 1);
		ChestPlate.func_78787_b(64, 64);

		// Back Plate
		BackPlate = new ModelRenderer(this, 45, 57);
		// BackPlate is the only part given two nonzero setRotation values. Its x of -0.2094395F is
		// the negative of the 0.2094395F given to both jet boosters.
		BackPlate.func_78789_a(-4.0F, 0.0F, -2.0F, 8, 5, 1);
		BackPlate.func_78787_b(64, 64);
		setRotation(BackPlate, -0.2094395F, 3.141593F, 0.0F);

		// Jet Booster 1
		Jetbooster1 = new ModelRenderer(this, 30, 53);
		// Jetbooster1 and Jetbooster2 share texture offset (30, 53), int sizes 2, 3, 2 and
		// rotation. They differ only in the first func_78789_a value, 2F against -4F, which
		// follows the side rule -(2 + 2) = -4.
		Jetbooster1.func_78789_a(2F, 3F, 1F, 2, 3, 2);
		Jetbooster1.func_78787_b(64, 64);
		setRotation(Jetbooster1, 0.2094395F, 0F, 0F);

		// Jet Booster 2
		Jetbooster2 = new ModelRenderer(this, 30, 53);
		Jetbooster2.func_78789_a(-4F, 3F, 1F, 2, 3, 2);
		Jetbooster2.func_78787_b(64, 64);
		setRotation(Jetbooster2, 0.2094395F, 0F, 0F);

		// Left Arm
		this.field_78113_g = new ModelRenderer(this, 40, 16);
		this.field_78113_g.field_78809_i = true;
		this.field_78113_g.func_78789_a(-1F, -2F, -2F, 4, 12, 4);
		this.field_78113_g.func_78793_a(5, 2f, 0);
		this.field_78113_g.func_78787_b(64, 64);

		// Left Shoulder Part 1
		PowerShoulderLeft1 = new ModelRenderer(this, 0, 33);
		// Right-hand values follow from the left ones: the right part's first func_78789_a value
		// is minus (left value plus the first int size). PowerShoulderLeft1's -1F with size 6
		// gives PowerShoulderRight1's -5F, and parts 2 and 3 use -1F with size 5, giving -4F.
		PowerShoulderLeft1.func_78789_a(-1F, -3F, -3F, 6, 1, 6);
		PowerShoulderLeft1.func_78787_b(64, 64);

		// Left Shoulder Part 2
		PowerShoulderLeft2 = new ModelRenderer(this, 51, 46);
		// Parts 2 and 3 on each side share texture offset (51, 46) and differ only in the third
		// func_78789_a value, -3F against 2F.
		PowerShoulderLeft2.func_78789_a(-1F, -2F, -3F, 5, 2, 1);
		PowerShoulderLeft2.func_78787_b(64, 64);

		// Left Shoulder Part 3
		PowerShoulderLeft3 = new ModelRenderer(this, 51, 46);
		PowerShoulderLeft3.func_78789_a(-1F, -2F, 2F, 5, 2, 1);
		PowerShoulderLeft3.func_78787_b(64, 64);

		// Right Arm
		this.field_78112_f = new ModelRenderer(this, 40, 16);
		this.field_78112_f.func_78789_a(-3F, -2F, -2F, 4, 12, 4);
		this.field_78112_f.func_78793_a(-5, 2f, 0);
		this.field_78112_f.func_78787_b(64, 64);

		// Right Shoulder Part 1
		PowerShoulderRight1 = new ModelRenderer(this, 0, 33);
		// field_78809_i is set on all three right shoulder parts and on field_78113_g,
		// field_78124_i and KneeSpikeRight, each time ahead of that part's func_78789_a call. No
		// left shoulder part sets it.
		PowerShoulderRight1.field_78809_i = true;
		PowerShoulderRight1.func_78789_a(-5F, -3F, -3F, 6, 1, 6);
		PowerShoulderRight1.func_78787_b(64, 64);

		// Right Shoulder Part 2
		PowerShoulderRight2 = new ModelRenderer(this, 51, 46);
		PowerShoulderRight2.field_78809_i = true;
		PowerShoulderRight2.func_78789_a(-4F, -2F, -3F, 5, 2, 1);
		PowerShoulderRight2.func_78787_b(64, 64);

		// Right Shoulder Part 3
		PowerShoulderRight3 = new ModelRenderer(this, 51, 46);
		PowerShoulderRight3.field_78809_i = true;
		PowerShoulderRight3.func_78789_a(-4F, -2F, 2F, 5, 2, 1);
		PowerShoulderRight3.func_78787_b(64, 64);

		// Right Leg
		this.field_78123_h = new ModelRenderer(this, 0, 16);
		this.field_78123_h.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
		this.field_78123_h.func_78793_a(-2, 12f, 0);
		this.field_78123_h.func_78787_b(64, 64);

		// Right Knee Spike
		KneeSpikeRight = new ModelRenderer(this, 28, 39);
		KneeSpikeRight.field_78809_i = true;
		// KneeSpikeRight differs from KneeSpikeLeft only by field_78809_i. Both keep offset (28,
		// 39), the same func_78789_a values and setRotation x 0.4363323F.
		KneeSpikeRight.func_78789_a(-1F, 2.5F, -5F, 2, 3, 1);
		KneeSpikeRight.func_78787_b(64, 64);
		setRotation(KneeSpikeRight, 0.4363323F, 0F, 0F);

		// Left Leg
		this.field_78124_i = new ModelRenderer(this, 0, 16);
		this.field_78124_i.field_78809_i = true;
		this.field_78124_i.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
		this.field_78124_i.func_78793_a(2, 12f, 0);
		this.field_78124_i.func_78787_b(64, 64);

		// Left Spike
		KneeSpikeLeft = new ModelRenderer(this, 28, 39);
		KneeSpikeLeft.func_78789_a(-1F, 2.5F, -5F, 2, 3, 1);
		KneeSpikeLeft.func_78787_b(64, 64);
		setRotation(KneeSpikeLeft, 0.4363323F, 0F, 0F);

		// Attach parts to their body pieces
		this.field_78114_d.func_78792_a(MouthPiece);
		// Thirteen extras are spread over all six base parts. MouthPiece, just above, goes to
		// field_78114_d and four pieces go to field_78115_e. Three shoulder pieces go to each part
		// built from (40, 16), and one knee spike goes to each part built from (0, 16).
		this.field_78115_e.func_78792_a(BackPlate);
		this.field_78115_e.func_78792_a(ChestPlate);
		this.field_78115_e.func_78792_a(Jetbooster1);
		this.field_78115_e.func_78792_a(Jetbooster2);
		this.field_78112_f.func_78792_a(PowerShoulderRight1);
		this.field_78112_f.func_78792_a(PowerShoulderRight2);
		this.field_78112_f.func_78792_a(PowerShoulderRight3);
		this.field_78113_g.func_78792_a(PowerShoulderLeft1);
		this.field_78113_g.func_78792_a(PowerShoulderLeft2);
		this.field_78113_g.func_78792_a(PowerShoulderLeft3);
		this.field_78123_h.func_78792_a(KneeSpikeRight);
		this.field_78124_i.func_78792_a(KneeSpikeLeft);

	}

	/**
	 * setRotation overwrites field_78795_f, field_78796_g and field_78808_h of one part with x, y
	 * and z. It is called for BackPlate, both jet boosters and both knee spikes, and no other part
	 * here gets those fields set by the constructor.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

}
