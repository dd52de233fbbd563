/*
 * A biped model whose constructor and func_78088_a are both empty, so it draws nothing; the suit
 * classes return it unchanged when they receive it.
 */
package cylatec.api.client.models.armor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;

public class ModelNoArmor extends ModelBiped
{
    public ModelNoArmor()
    {
        
    }

    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        
    }
}
