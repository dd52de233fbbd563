/*
 * Builds a suit model on top of ModelBiped by replacing six inherited parts with new ModelRenderer
 * objects and adding thirteen extra parts. Each extra is built with a texture offset, func_78789_a
 * and func_78787_b, and eight of them also go through setRotation. The final block hands every
 * extra to one base part through func_78792_a, so all extras must be built before it runs. Only
 * the constructor writes these fields.
 */
package cylatec.client.models.armor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

public class ModelVariaSuit extends ModelBiped {

	/**
	 * Extra parts are package-private and set only in the constructor. None gets its own
	 * func_78793_a call.
	 */
	ModelRenderer Mouthpiece;
	ModelRenderer ChestPlate;
	ModelRenderer BackPlate;
	ModelRenderer Jetbooster1;
	ModelRenderer Jetbooster2;
	ModelRenderer VariaShoulderLeft;
	ModelRenderer VariaFinLeft1;
	ModelRenderer VariaFinLeft2;
	ModelRenderer VariaShoulderRight;
	ModelRenderer VariaFinRight1;
	ModelRenderer VariaFinRight2;
	ModelRenderer KneeSpikeRight;
	ModelRenderer KneeSpikeLeft;

	public ModelVariaSuit() {
		super(0f, 0f, 64, 64);
		this.field_78114_d = new ModelRenderer(this, 0, 0);
		this.field_78114_d.func_78789_a(-4.0F, -8.0F, -4.0F, 8, 8, 8);
		// Only this base part gets func_78793_a with all zeros. Of the other five, four get
		// nonzero values such as (5, 2f, 0), and field_78115_e gets no func_78793_a call at all.
		this.field_78114_d.func_78793_a(0.0F, 0.0F, 0.0F);
		this.field_78114_d.func_78787_b(64, 64);

		Mouthpiece = new ModelRenderer(this, 0, 48);
		Mouthpiece.func_78789_a(-4.0F, 0.0F, -4.0F, 8, 1, 2);
		Mouthpiece.func_78787_b(64, 64);

		this.field_78115_e = new ModelRenderer(this, 16, 16);
		this.field_78115_e.func_78789_a(-4.0F, 0.0F, -2.0F, 8, 12, 4);
		this.field_78115_e.func_78787_b(64, 64);

		ChestPlate = new ModelRenderer(this, 13, 59);
		ChestPlate.func_78789_a(-4.0F, 1.6F, -1.4F, 8, 4, 1);
		ChestPlate.func_78787_b(64, 64);
		// ChestPlate gets setRotation x -0.2967060F and BackPlate -0.2094395F, while both jet
		// boosters get +0.2094395F, the negative of BackPlate's.
		setRotation(ChestPlate, -0.2967060F, 0.0F, 0.0F);

		BackPlate = new ModelRenderer(this, 45, 57);
		BackPlate.func_78789_a(-4.0F, 0.0F, -2.0F, 8, 5, 1);
		BackPlate.func_78787_b(64, 64);
		setRotation(BackPlate, -0.2094395F, 3.141593F, 0.0F);

		Jetbooster1 = new ModelRenderer(this, 30, 53);
		Jetbooster1.func_78789_a(2F, 3F, 1F, 2, 3, 2);
		Jetbooster1.func_78787_b(64, 64);
		setRotation(Jetbooster1, 0.2094395F, 0F, 0F);

		Jetbooster2 = new ModelRenderer(this, 30, 53);
		Jetbooster2.func_78789_a(-4F, 3F, 1F, 2, 3, 2);
		Jetbooster2.func_78787_b(64, 64);
		setRotation(Jetbooster2, 0.2094395F, 0F, 0F);

		this.field_78113_g = new ModelRenderer(this, 40, 16);
		this.field_78113_g.field_78809_i = true;
		this.field_78113_g.func_78789_a(-1F, -2F, -2F, 4, 12, 4);
		this.field_78113_g.func_78793_a(5, 2f, 0);
		this.field_78113_g.func_78787_b(64, 64);

		// Right-hand values follow from the left by the rule minus (left value plus first int
		// size). VariaShoulderLeft's -1F with size 6 gives -5F, VariaFinLeft1's 1F with size 1
		// gives -2F, and VariaFinLeft2's 0F gives -1F.
		VariaShoulderLeft = new ModelRenderer(this, 0, 32);
		// field_78809_i is set on the left shoulder part only, and VariaShoulderRight leaves it
		// unset.
		VariaShoulderLeft.field_78809_i = true;
		VariaShoulderLeft.func_78789_a(-1F, -5F, -3F, 6, 6, 6);
		VariaShoulderLeft.func_78787_b(64, 64);

		// All four fins share texture offset (50, 0) and int sizes 1, 2, 6. The second fin on each
		// side differs from the first by -1 in the first value and by -1 in the second (1F to 0F
		// and -7F to -8F on this side).
		VariaFinLeft1 = new ModelRenderer(this, 50, 0);
		VariaFinLeft1.func_78789_a(1F, -7F, -3F, 1, 2, 6);
		VariaFinLeft1.func_78787_b(64, 64);

		VariaFinLeft2 = new ModelRenderer(this, 50, 0);
		VariaFinLeft2.func_78789_a(0F, -8F, -3F, 1, 2, 6);
		VariaFinLeft2.func_78787_b(64, 64);
		// The two second fins take z values of equal size and opposite sign, 0.7853982F here and
		// -0.7853982F on VariaFinRight2; keep the signs paired when changing one.
		setRotation(VariaFinLeft2, 0F, 0F, 0.7853982F);

		this.field_78112_f = new ModelRenderer(this, 40, 16);
		this.field_78112_f.func_78789_a(-3F, -2F, -2F, 4, 12, 4);
		this.field_78112_f.func_78793_a(-5, 2f, 0);
		this.field_78112_f.func_78787_b(64, 64);

		VariaShoulderRight = new ModelRenderer(this, 0, 32);
		VariaShoulderRight.func_78789_a(-5F, -5F, -3F, 6, 6, 6);
		VariaShoulderRight.func_78787_b(64, 64);

		VariaFinRight1 = new ModelRenderer(this, 50, 0);
		VariaFinRight1.func_78789_a(-2F, -7F, -3F, 1, 2, 6);
		VariaFinRight1.func_78787_b(64, 64);

		VariaFinRight2 = new ModelRenderer(this, 50, 0);
		VariaFinRight2.func_78789_a(-1F, -8F, -3F, 1, 2, 6);
		VariaFinRight2.func_78787_b(64, 64);
		setRotation(VariaFinRight2, 0F, 0F, -0.7853982F);

		this.field_78123_h = new ModelRenderer(this, 0, 16);
		this.field_78123_h.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
		this.field_78123_h.func_78793_a(-2, 12f, 0);
		this.field_78123_h.func_78787_b(64, 64);

		this.KneeSpikeRight = new ModelRenderer(this, 28, 39);
		KneeSpikeRight.func_78789_a(-1F, 2.5F, -5F, 2, 3, 1);
		KneeSpikeRight.func_78787_b(64, 64);
		this.setRotation(KneeSpikeRight, 0.4363323F, 0F, 0F);

		this.field_78124_i = new ModelRenderer(this, 0, 16);
		this.field_78124_i.field_78809_i = true;
		this.field_78124_i.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
		this.field_78124_i.func_78793_a(2, 12f, 0);
		this.field_78124_i.func_78787_b(64, 64);

		KneeSpikeLeft = new ModelRenderer(this, 28, 39);
		KneeSpikeLeft.func_78789_a(-1F, 2.5F, -5F, 2, 3, 1);
		KneeSpikeLeft.func_78787_b(64, 64);
		setRotation(KneeSpikeLeft, 0.4363323F, 0F, 0F);

		// Every extra goes to exactly one base part. Mouthpiece goes to field_78114_d and four
		// pieces go to field_78115_e. Two fins and a shoulder go to each part built from (40, 16),
		// and one knee spike goes to each part built from (0, 16).
		this.field_78114_d.func_78792_a(Mouthpiece);
		this.field_78115_e.func_78792_a(BackPlate);
		this.field_78115_e.func_78792_a(ChestPlate);
		this.field_78115_e.func_78792_a(Jetbooster1);
		this.field_78115_e.func_78792_a(Jetbooster2);
		this.field_78112_f.func_78792_a(VariaFinRight1);
		this.field_78112_f.func_78792_a(VariaFinRight2);
		this.field_78112_f.func_78792_a(VariaShoulderRight);
		this.field_78113_g.func_78792_a(VariaFinLeft1);
		this.field_78113_g.func_78792_a(VariaFinLeft2);
		this.field_78113_g.func_78792_a(VariaShoulderLeft);
		this.field_78123_h.func_78792_a(KneeSpikeRight);
		this.field_78124_i.func_78792_a(KneeSpikeLeft);
	}

	/**
	 * setRotation overwrites field_78795_f, field_78796_g and field_78808_h of one part with x, y
	 * and z. Eight parts are passed to it here, and the constructor leaves those fields untouched
	 * on the rest.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
