/*
 * Builds a suit model on top of ModelBiped by replacing six inherited parts (field_78114_d,
 * field_78115_e, field_78113_g, field_78112_f, field_78123_h, field_78124_i) with new
 * ModelRenderer objects and creating eleven extra parts. The constructor shapes every part first.
 * Only at its end does it hand each extra part to one of the six through func_78792_a, so every
 * extra must already be built by then. The func_78088_a override forwards each call to super and
 * then to func_78087_a.
 */
package cylatec.client.models.armor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelDarkSuit extends ModelBiped {

	/**
	 * Extra parts are package-private and assigned only in the constructor. None of them gets a
	 * func_78793_a call of its own; each is instead handed to one base part at the end of the
	 * constructor.
	 */
	ModelRenderer MouthPiece;
	ModelRenderer ChestPlate;
	ModelRenderer DarkShoulderLeft;
	ModelRenderer ShoulderRingLeft;
	ModelRenderer ShoulderEdgeLeft;
	ModelRenderer KneeSpikeRight;
	ModelRenderer KneeSpikeLeft;
	ModelRenderer DarkShoulderRight;
	ModelRenderer ShoulderRingRight;
	ModelRenderer ShoulderEdgeRight;
	ModelRenderer BackPlate;

	public ModelDarkSuit() {
		// The 64, 64 given to super here is repeated in every func_78787_b call below, so keep all
		// of them equal if one is changed.
		super(0f, 0f, 64, 64);
		this.field_78114_d = new ModelRenderer(this, 0, 0);
		this.field_78114_d.func_78789_a(-4F, -8F, -4F, 8, 8, 8);
		this.field_78114_d.func_78787_b(64, 64);

		// The int pair after this in each ModelRenderer constructor is the part's texture offset,
		// so MouthPiece reads from (0, 48).
		MouthPiece = new ModelRenderer(this, 0, 48);
		MouthPiece.func_78789_a(-4F, 0F, -4F, 8, 1, 2);
		MouthPiece.func_78787_b(64, 64);

		this.field_78115_e = new ModelRenderer(this, 16, 16);
		this.field_78115_e.func_78789_a(-4F, 0F, -2F, 8, 12, 4);
		this.field_78115_e.func_78787_b(64, 64);

		ChestPlate = new ModelRenderer(this, 13, 59);
		ChestPlate.func_78789_a(-4F, 2F, -3F, 8, 3, 1);
		ChestPlate.func_78787_b(64, 64);

		this.field_78113_g = new ModelRenderer(this, 40, 16);
		this.field_78113_g.field_78809_i = true;
		this.field_78113_g.func_78789_a(-1F, -2F, -2F, 4, 12, 4);
		// The x value 5 here is matched by -5 on the other part built from (40, 16). The two parts
		// built from (0, 16) likewise use 2 and -2, each with 12f.
		this.field_78113_g.func_78793_a(5, 2f, 0);
		this.field_78113_g.func_78787_b(64, 64);

		// Right-side values derive from the left ones: the first func_78789_a value on the right
		// equals minus (left value plus the first int size). DarkShoulderLeft's 0F with size 4
		// gives -4F, ShoulderRingLeft's 1F with size 2 gives -3F, and ShoulderEdgeLeft's 4F with
		// size 1 gives -5F.
		DarkShoulderLeft = new ModelRenderer(this, 43, 0);
		DarkShoulderLeft.func_78789_a(0F, -4F, -3F, 4, 6, 6);
		DarkShoulderLeft.func_78787_b(64, 64);

		ShoulderRingLeft = new ModelRenderer(this, 1, 32);
		ShoulderRingLeft.func_78789_a(1F, -5F, -4F, 2, 7, 8);
		ShoulderRingLeft.func_78787_b(64, 64);

		ShoulderEdgeLeft = new ModelRenderer(this, 52, 36);
		// field_78809_i is set true ahead of func_78789_a here and on DarkShoulderRight and
		// ShoulderRingRight, while ShoulderEdgeRight, DarkShoulderLeft and ShoulderRingLeft leave
		// it unset.
		ShoulderEdgeLeft.field_78809_i = true;
		ShoulderEdgeLeft.func_78789_a(4F, -4F, -2F, 1, 4, 4);
		ShoulderEdgeLeft.func_78787_b(64, 64);

		this.field_78112_f = new ModelRenderer(this, 40, 16);
		this.field_78112_f.func_78789_a(-3F, -2F, -2F, 4, 12, 4);
		this.field_78112_f.func_78793_a(-5, 2f, 0);
		this.field_78112_f.func_78787_b(64, 64);

		this.field_78123_h = new ModelRenderer(this, 0, 16);
		this.field_78123_h.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
		this.field_78123_h.func_78793_a(-2, 12f, 0);
		this.field_78123_h.func_78787_b(64, 64);

		// Both knee spikes share texture offset (28, 39), identical func_78789_a values and the
		// same setRotation x of 0.4363323F, so they differ only in which base part receives them;
		// editing one alone makes the pair unequal.
		KneeSpikeRight = new ModelRenderer(this, 28, 39);
		KneeSpikeRight.func_78789_a(-1F, 2.5F, -5F, 2, 3, 1);
		KneeSpikeRight.func_78787_b(64, 64);
		setRotation(KneeSpikeRight, 0.4363323F, 0F, 0F);

		this.field_78124_i = new ModelRenderer(this, 0, 16);
		this.field_78124_i.field_78809_i = true;
		this.field_78124_i.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
		this.field_78124_i.func_78793_a(2, 12f, 0);
		this.field_78124_i.func_78787_b(64, 64);

		KneeSpikeLeft = new ModelRenderer(this, 28, 39);
		KneeSpikeLeft.func_78789_a(-1F, 2.5F, -5F, 2, 3, 1);
		KneeSpikeLeft.func_78787_b(64, 64);
		setRotation(KneeSpikeLeft, 0.4363323F, 0F, 0F);

		DarkShoulderRight = new ModelRenderer(this, 43, 0);
		DarkShoulderRight.field_78809_i = true;
		DarkShoulderRight.func_78789_a(-4F, -4F, -3F, 4, 6, 6);
		DarkShoulderRight.func_78787_b(64, 64);

		ShoulderRingRight = new ModelRenderer(this, 1, 32);
		ShoulderRingRight.field_78809_i = true;
		ShoulderRingRight.func_78789_a(-3F, -5F, -4F, 2, 7, 8);
		ShoulderRingRight.func_78787_b(64, 64);

		ShoulderEdgeRight = new ModelRenderer(this, 52, 36);
		ShoulderEdgeRight.func_78789_a(-5F, -4F, -2F, 1, 4, 4);
		ShoulderEdgeRight.func_78787_b(64, 64);

		BackPlate = new ModelRenderer(this, 33, 57);
		BackPlate.func_78789_a(-4, 0.0F, 2.0F, 8, 5, 1);
		BackPlate.func_78787_b(64, 64);

		// Setup Render
		this.field_78114_d.func_78792_a(MouthPiece);

		// Each of the eleven extras is handed to exactly one base part. MouthPiece, just above,
		// goes to field_78114_d and the two plates go to field_78115_e. Three shoulder pieces go
		// to each part built from (40, 16), and one knee spike goes to each part built from (0,
		// 16).
		this.field_78115_e.func_78792_a(BackPlate);

		this.field_78115_e.func_78792_a(ChestPlate);

		this.field_78113_g.func_78792_a(DarkShoulderLeft);
		this.field_78113_g.func_78792_a(ShoulderEdgeLeft);
		this.field_78113_g.func_78792_a(ShoulderRingLeft);

		this.field_78112_f.func_78792_a(DarkShoulderRight);
		this.field_78112_f.func_78792_a(ShoulderEdgeRight);
		this.field_78112_f.func_78792_a(ShoulderRingRight);

		this.field_78124_i.func_78792_a(KneeSpikeLeft);
		this.field_78123_h.func_78792_a(KneeSpikeRight);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		// The arguments go to super unchanged, and func_78087_a runs only after that call returns.
		// entity moves from first to last position to fit func_78087_a's parameter order.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

	/**
	 * setRotation writes x, y and z into field_78795_f, field_78796_g and field_78808_h,
	 * overwriting what was there. It is called only for the two knee spikes, so the constructor
	 * leaves those fields untouched on every other part.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
