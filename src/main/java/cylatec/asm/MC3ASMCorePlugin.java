package cylatec.asm;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The coremod named by FMLCorePlugin in the jar's manifest. Its only job is to hand FML the
 * transformer class.
 */
public class MC3ASMCorePlugin implements IFMLLoadingPlugin
{
	public static Logger logger = LogManager.getLogger("MC3ASM");
	
	@Override
	public String[] getASMTransformerClass()
	{
		// FML loads the transformer by this string, so it must match the class's full name.
		return new String[] {"cylatec.asm.MC3ASMClient"};
	}
	
	@Override
	public String getModContainerClass()
	{
		// null: the plugin supplies no mod container, setup class or access transformer.
		return null;
	}
	
	@Override
	public String getSetupClass()
	{
		return null;
	}
	
	@Override
	public void injectData(Map<String, Object> data)
	{
	}
	
	@Override
	public String getAccessTransformerClass()
	{
		return null;
	}
}
