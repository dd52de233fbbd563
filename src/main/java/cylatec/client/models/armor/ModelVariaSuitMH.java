/*
 * Builds an armor model on ModelBiped: the constructor rebuilds six inherited renderers
 * (field_78114_d, field_78115_e, field_78113_g, field_78112_f, field_78124_i, field_78123_h) and
 * creates twenty-three extra pieces. Each piece is handed to func_78792_a on exactly one of those
 * six. Each piece gets a box from func_78789_a, a texture region from its constructor offsets,
 * and, for some pieces, a fixed tilt from setRotation. Left and right pieces are built as mirrored
 * pairs that share texture regions. func_78088_a forwards its arguments to the superclass first
 * and then to func_78087_a.
 */
package cylatec.client.models.armor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelVariaSuitMH extends ModelBiped
{
    //fields
    ModelRenderer HelmetMouth;
    ModelRenderer HelmetTubeplateL;
    ModelRenderer HelmetTubeplateR;
    ModelRenderer HelmetTubeR;
    ModelRenderer HelmetTubeL;
    ModelRenderer BodyChestplate;
    ModelRenderer BodyJetpackMain;
    ModelRenderer BodyJetpackJetL;
    ModelRenderer BodyJetpackJetR;
    ModelRenderer LArmPauldronMain;
    ModelRenderer LArmPauldronArm;
    ModelRenderer LArmTopFinL;
    ModelRenderer LArmSideFinL;
    ModelRenderer LArmLPauldronSub;
    ModelRenderer RArmPauldronMain;
    ModelRenderer RArmPauldronArm;
    ModelRenderer RArmTopFinR;
    ModelRenderer RArmSideFinR;
    ModelRenderer RArmRPauldronSub;
    ModelRenderer LLegKneeSpikeL;
    ModelRenderer LLegThighPlateL;
    ModelRenderer RLegKneeSpikeR;
    ModelRenderer RLegThighPlateR;

    public ModelVariaSuitMH()
    {
        // ModelBiped's four-argument constructor takes model size, y offset and texture width and
        // height, so boxes get no extra inflation and texture offsets below are read against a 128
        // by 64 sheet.
        super(0, 0, 128, 64);

        // Every part follows the same steps: create at a texture offset, optionally set
        // field_78809_i, add a box with func_78789_a, then pass field_78090_t and field_78089_u to
        // func_78787_b.
        field_78114_d = new ModelRenderer(this, 0, 0);
        field_78114_d.field_78809_i = true;
        field_78114_d.func_78789_a(-4F, -8F, -4F, 8, 8, 8);
        field_78114_d.func_78787_b(field_78090_t, field_78089_u);

        HelmetMouth = new ModelRenderer(this, 0, 16);
        HelmetMouth.field_78809_i = true;
        HelmetMouth.func_78789_a(-1F, 0F, -3.9F, 2, 2, 1);
        HelmetMouth.func_78787_b(field_78090_t, field_78089_u);

        // The left plate has no field_78809_i while the right one shares texture (0,20) and sets
        // it; their z tilts are -0.5201081 and 0.5183628.
        HelmetTubeplateL = new ModelRenderer(this, 0, 20);
        HelmetTubeplateL.func_78789_a(1.5F, 0F, -3.9F, 2, 2, 2);
        HelmetTubeplateL.func_78787_b(field_78090_t, field_78089_u);
        setRotation(HelmetTubeplateL, 0F, 0F, -0.5201081F);

        HelmetTubeplateR = new ModelRenderer(this, 0, 20);
        HelmetTubeplateR.field_78809_i = true;
        HelmetTubeplateR.func_78789_a(-3.5F, 0F, -3.9F, 2, 2, 2);
        HelmetTubeplateR.func_78787_b(field_78090_t, field_78089_u);
        setRotation(HelmetTubeplateR, 0F, 0F, 0.5183628F);

        // The tube box spans x from -0.5 to 2.5, and the right tube spans -2.5 to 0.5, a mirror
        // image about x = 0.
        HelmetTubeL = new ModelRenderer(this, 0, 25);
        HelmetTubeL.func_78789_a(-0.5F, -0.1F, -3.7F, 3, 2, 1);
        HelmetTubeL.func_78787_b(field_78090_t, field_78089_u);
        setRotation(HelmetTubeL, 0F, 0F, -0.5205006F);

        HelmetTubeR = new ModelRenderer(this, 0, 25);
        HelmetTubeR.field_78809_i = true;
        HelmetTubeR.func_78789_a(-2.5F, -0.1F, -3.7F, 3, 2, 1);
        HelmetTubeR.func_78787_b(field_78090_t, field_78089_u);
        setRotation(HelmetTubeR, 0F, 0F, 0.5201081F);

        field_78115_e = new ModelRenderer(this, 8, 16);
        field_78115_e.field_78809_i = true;
        field_78115_e.func_78789_a(-4F, 0F, -2F, 8, 12, 4);
        field_78115_e.func_78787_b(field_78090_t, field_78089_u);

        BodyChestplate = new ModelRenderer(this, 0, 32);
        BodyChestplate.field_78809_i = true;
        BodyChestplate.func_78789_a(-4F, 1F, -1.5F, 8, 5, 4);
        BodyChestplate.func_78787_b(field_78090_t, field_78089_u);
        // Only the x angle is set, so the chestplate tilts forward or back around the body's x
        // axis and nothing else.
        setRotation(BodyChestplate, -0.669215F, 0F, 0F);

        BodyJetpackMain = new ModelRenderer(this, 24, 0);
        BodyJetpackMain.field_78809_i = true;
        BodyJetpackMain.func_78789_a(-4F, 0.5F, 1F, 8, 5, 2);
        BodyJetpackMain.func_78787_b(field_78090_t, field_78089_u);
        setRotation(BodyJetpackMain, 0.1858931F, 0F, 0F);

        // Both jets share texture (28,16); the left spans x 0.5 to 3.5 and the right -3.5 to -0.5,
        // and both use the x tilt 0.185895.
        BodyJetpackJetL = new ModelRenderer(this, 28, 16);
        BodyJetpackJetL.func_78789_a(0.5F, 5F, 0.6F, 3, 2, 2);
        BodyJetpackJetL.func_78787_b(field_78090_t, field_78089_u);
        setRotation(BodyJetpackJetL,  0.185895F, 0F, 0F);

        BodyJetpackJetR = new ModelRenderer(this, 28, 16);
        BodyJetpackJetR.field_78809_i = true;
        BodyJetpackJetR.func_78789_a(-3.5F, 5F, 0.6F, 3, 2, 2);
        BodyJetpackJetR.func_78787_b(field_78090_t, field_78089_u);
        setRotation(BodyJetpackJetR, 0.185895F, 0F, 0F);

        // The box spans x from -1 to 3 and sits at (5,2,0) via func_78793_a, while field_78112_f
        // spans -3 to 1 at (-5,2,0); the z tilts are equal and opposite.
        field_78113_g = new ModelRenderer(this, 56, 18);
        field_78113_g.func_78789_a(-1F, -2F, -2F, 4, 12, 4);
        field_78113_g.func_78793_a(5F, 2F, 0F);
        field_78113_g.func_78787_b(field_78090_t, field_78089_u);
        setRotation(field_78113_g, 0F, 0F, -0.1570796F);

        // The box spans x -1 to 5 (width 6); the right pauldron spans -5 to 1. None of the arm
        // pieces calls func_78793_a itself.
        LArmPauldronMain = new ModelRenderer(this, 56, 0);
        LArmPauldronMain.func_78789_a(-1F, -4F, -3F, 6, 5, 6);
        LArmPauldronMain.func_78787_b(field_78090_t, field_78089_u);

        LArmPauldronArm = new ModelRenderer(this, 56, 11);
        LArmPauldronArm.func_78789_a(-1F, 1F, -2.5F, 5, 2, 5);
        LArmPauldronArm.func_78787_b(field_78090_t, field_78089_u);

        LArmTopFinL = new ModelRenderer(this, 40, 0);
        LArmTopFinL.func_78789_a(-0.5F, -5F, -3.5F, 1, 2, 7);
        LArmTopFinL.func_78787_b(field_78090_t, field_78089_u);

        // The side fin reuses the top fin's texture (40,0) and is tilted 0.7853982 about z, while
        // the right side fin uses the negative angle.
        LArmSideFinL = new ModelRenderer(this, 40, 0);
        LArmSideFinL.func_78789_a(0.3F, -7.1F, -3.5F, 1, 2, 7);
        LArmSideFinL.func_78787_b(field_78090_t, field_78089_u);
        setRotation(LArmSideFinL, 0F, 0F, 0.7853982F);

        LArmLPauldronSub = new ModelRenderer(this, 38, 9);
        LArmLPauldronSub.func_78789_a(-1F, 0.9F, -3F, 3, 2, 6);
        LArmLPauldronSub.func_78787_b(field_78090_t, field_78089_u);

        // field_78809_i is set on this renderer and on every right-side piece, and also on the
        // centre parts, but on none of the left-side ones.
        field_78112_f = new ModelRenderer(this, 56, 18);
        field_78112_f.field_78809_i = true;
        field_78112_f.func_78789_a(-3F, -2F, -2F, 4, 12, 4);
        field_78112_f.func_78793_a(-5F, 2F, 0F);
        field_78112_f.func_78787_b(field_78090_t, field_78089_u);
        setRotation(field_78112_f, 0F, 0F, 0.1570796F);

        RArmPauldronMain = new ModelRenderer(this, 56, 0);
        RArmPauldronMain.field_78809_i = true;
        RArmPauldronMain.func_78789_a(-5F, -4F, -3F, 6, 5, 6);
        RArmPauldronMain.func_78787_b(field_78090_t, field_78089_u);

        RArmPauldronArm = new ModelRenderer(this, 56, 11);
        RArmPauldronArm.field_78809_i = true;
        RArmPauldronArm.func_78789_a(-4F, 1F, -2.5F, 5, 2, 5);
        RArmPauldronArm.func_78787_b(field_78090_t, field_78089_u);

        RArmTopFinR = new ModelRenderer(this, 40, 0);
        RArmTopFinR.field_78809_i = true;
        RArmTopFinR.func_78789_a(-0.6F, -5F, -3.5F, 1, 2, 7);
        RArmTopFinR.func_78787_b(field_78090_t, field_78089_u);

        RArmSideFinR = new ModelRenderer(this, 40, 0);
        RArmSideFinR.field_78809_i = true;
        RArmSideFinR.func_78789_a(-1.3F, -7.1F, -3.5F, 1, 2, 7);
        RArmSideFinR.func_78787_b(field_78090_t, field_78089_u);
        setRotation(RArmSideFinR, 0F, 0F, -0.7853982F);

        RArmRPauldronSub = new ModelRenderer(this, 38, 9);
        RArmRPauldronSub.field_78809_i = true;
        RArmRPauldronSub.func_78789_a(-2F, 0.9F, -3F, 3, 2, 6);
        RArmRPauldronSub.func_78787_b(field_78090_t, field_78089_u);

        // Both legs share texture (38,23) and identical boxes; only the func_78793_a positions,
        // (2,12,0) and (-2,12,0), and the field_78809_i flag differ.
        field_78124_i = new ModelRenderer(this, 38, 23);
        field_78124_i.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
        field_78124_i.func_78793_a(2F, 12F, 0F);
        field_78124_i.func_78787_b(field_78090_t, field_78089_u);

        // The knee spike box is centred on x = 0, so both legs use the same box and the same
        // positive x tilt, unlike the arm fins, whose z tilts flip sign.
        LLegKneeSpikeL = new ModelRenderer(this, 38, 20);
        LLegKneeSpikeL.func_78789_a(-1F, 1F, -5.8F, 2, 2, 1);
        LLegKneeSpikeL.func_78787_b(field_78090_t, field_78089_u);
        setRotation(LLegKneeSpikeL, 0.7853982F, 0F, 0F);

        LLegThighPlateL = new ModelRenderer(this, 46, 17);
        // The thigh plate spans x 2 to 3, and the right one spans -3 to -2.
        LLegThighPlateL.func_78789_a(2F, 0.5F, -1.5F, 1, 3, 3);
        LLegThighPlateL.func_78787_b(field_78090_t, field_78089_u);

        field_78123_h = new ModelRenderer(this, 38, 23);
        field_78123_h.field_78809_i = true;
        field_78123_h.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
        field_78123_h.func_78793_a(-2F, 12F, 0F);
        field_78123_h.func_78787_b(field_78090_t, field_78089_u);

        RLegKneeSpikeR = new ModelRenderer(this, 38, 20);
        RLegKneeSpikeR.field_78809_i = true;
        RLegKneeSpikeR.func_78789_a(-1F, 1F, -5.8F, 2, 2, 1);
        RLegKneeSpikeR.func_78787_b(field_78090_t, field_78089_u);
        setRotation(RLegKneeSpikeR, 0.7853982F, 0F, 0F);

        RLegThighPlateR = new ModelRenderer(this, 46, 17);
        RLegThighPlateR.field_78809_i = true;
        RLegThighPlateR.func_78789_a(-3F, 0.5F, -1.5F, 1, 3, 3);
        RLegThighPlateR.func_78787_b(field_78090_t, field_78089_u);


        // Each extra piece is passed to func_78792_a on one inherited renderer; a new piece that
        // skips this step stays only in its field.
        field_78114_d.func_78792_a(HelmetMouth);
        field_78114_d.func_78792_a(HelmetTubeplateL);
        field_78114_d.func_78792_a(HelmetTubeplateR);
        field_78114_d.func_78792_a(HelmetTubeL);
        field_78114_d.func_78792_a(HelmetTubeR);

        field_78115_e.func_78792_a(BodyChestplate);
        field_78115_e.func_78792_a(BodyJetpackMain);
        field_78115_e.func_78792_a(BodyJetpackJetL);
        field_78115_e.func_78792_a(BodyJetpackJetR);

        field_78113_g.func_78792_a(LArmPauldronMain);
        field_78113_g.func_78792_a(LArmPauldronArm);
        field_78113_g.func_78792_a(LArmTopFinL);
        field_78113_g.func_78792_a(LArmSideFinL);
        field_78113_g.func_78792_a(LArmLPauldronSub);

        field_78112_f.func_78792_a(RArmPauldronMain);
        field_78112_f.func_78792_a(RArmPauldronArm);
        field_78112_f.func_78792_a(RArmTopFinR);
        field_78112_f.func_78792_a(RArmSideFinR);
        field_78112_f.func_78792_a(RArmRPauldronSub);

        field_78124_i.func_78792_a(LLegKneeSpikeL);
        field_78124_i.func_78792_a(LLegThighPlateL);

        field_78123_h.func_78792_a(RLegKneeSpikeR);
        field_78123_h.func_78792_a(RLegThighPlateR);
    }

    /**
     * All seven arguments go to super unchanged; func_78087_a then receives the same values with
     * entity moved from first to last, and only runs after super's call returns.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * All three angle fields are overwritten, so a 0 clears any earlier value on that axis; pieces
     * never passed here keep whatever angles ModelRenderer starts with.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
