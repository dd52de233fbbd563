/*
 * Tests the client class transformer MC3ASMClient in two ways: in a running game, through the
 * armor models of a morphed player, and directly, on small hand-built classes shaped like the
 * methods it patches. start and line build such a class with ASM, patched runs the transformer
 * over its bytes and prints the first method's instructions as one string, and each test compares
 * that string with the expected patched sequence. Any change to which instructions the transformer
 * inserts, or where, shows up as a string mismatch.
 */
package cylatec;

import static org.junit.Assert.assertEquals;

import cylatec.asm.MC3ASMClient;

import net.minecraft.launchwrapper.Launch;

import org.junit.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.util.Printer;

public class CoremodTest implements Opcodes
{
	private static final String ER = "net/minecraft/client/renderer/EntityRenderer";
	private static final String MB = "net/minecraft/client/model/ModelBiped";

	@Test
	public void morphedPlayersArmorModelIsNoArmor() throws Exception
	{
		Launch game = Launch.start();
		String out = game.run("armor 0 mc3:powersuitboots", "armor 1 mc3:powersuitleggings", "armor 2 mc3:powersuitchestplate",
			"armor 3 mc3:powersuithelmet", "/give mc3:morphball", "use", "key key.morphball", "status");
		// All four armor slots render with ModelNoArmor while morphed; the second morph key press
		// brings back ModelPowerSuit on all four.
		assertEquals(4, count(out, "model ModelNoArmor"));
		out = game.run("key key.morphball", "status");
		assertEquals(4, count(out, "model ModelPowerSuit"));
	}

	@Test
	public void renderPlayerSetsAimedBowAfterForgeArmorLookup()
	{
		// This descriptor is stripped from the printed result below so the expected string stays
		// short.
		String getArmorModel = "(Lnet/minecraft/entity/EntityLivingBase;Lnet/minecraft/item/ItemStack;IL" + MB + ";)L" + MB + ";";
		ClassWriter cw = start("net/minecraft/client/renderer/entity/RenderPlayer");
		// Only the getArmorModel call and the store after it matter; locals 1 and 2 stand in for
		// the player and the pass.
		MethodVisitor mv = cw.visitMethod(ACC_PROTECTED, "shouldRenderPass", "(Lnet/minecraft/client/entity/AbstractClientPlayer;IF)I", null, null);
		mv.visitVarInsn(ALOAD, 1);
		mv.visitInsn(ACONST_NULL);
		mv.visitVarInsn(ILOAD, 2);
		mv.visitInsn(ACONST_NULL);
		mv.visitMethodInsn(INVOKESTATIC, "net/minecraftforge/client/ForgeHooksClient", "getArmorModel", getArmorModel, false);
		// The expected output places the inserted code right after this store to local 8.
		mv.visitVarInsn(ASTORE, 8);
		mv.visitInsn(ICONST_M1);
		mv.visitInsn(IRETURN);
		mv.visitMaxs(0, 0);
		// Expected: after the store, Main.isHoldingBeam is checked and, when true, ICONST_1 goes
		// to ModelBiped's aimedBow; > marks where IFEQ lands otherwise.
		assertEquals("ALOAD ACONST_NULL ILOAD ACONST_NULL net/minecraftforge/client/ForgeHooksClient.getArmorModel ASTORE"
			+ " ALOAD cylatec/Main.isHoldingBeam(Lnet/minecraft/entity/EntityLivingBase;)Z IFEQ ALOAD ICONST_1 " + MB + ".aimedBowZ"
			+ " > ICONST_M1 IRETURN",
			patched(cw, "net.minecraft.client.renderer.entity.RenderPlayer", "shouldRenderPass").replace(getArmorModel, ""));
	}

	@Test
	public void renderWorldRunsShadersAndSkipsTheSkyFog()
	{
		ClassWriter cw = start("net/minecraft/client/renderer/EntityRenderer");
		MethodVisitor mv = cw.visitMethod(ACC_PUBLIC, "renderWorld", "(FJ)V", null, null);
		// Each statement gets its own line number label, as in compiled code, and start opens the
		// range of the this variable.
		Label start = line(mv, 1), end = new Label();
		mv.visitVarInsn(ALOAD, 0);
		mv.visitVarInsn(FLOAD, 1);
		mv.visitInsn(ICONST_0);
		mv.visitMethodInsn(INVOKESPECIAL, ER, "setupCameraTransform", "(FI)V", false);
		line(mv, 2);
		mv.visitMethodInsn(INVOKESTATIC, "net/minecraft/client/renderer/culling/ClippingHelperImpl", "getInstance", "()Lnet/minecraft/client/renderer/culling/ClippingHelper;", false);
		mv.visitInsn(POP);
		line(mv, 3);
		mv.visitVarInsn(ALOAD, 0);
		mv.visitInsn(ICONST_1);
		mv.visitVarInsn(FLOAD, 1);
		mv.visitMethodInsn(INVOKESPECIAL, ER, "setupFog", "(IF)V", false);
		line(mv, 4);
		// 2912 is passed to glDisable; the transformer is expected to put stopShaders right after
		// this call.
		mv.visitIntInsn(SIPUSH, 2912);
		mv.visitMethodInsn(INVOKESTATIC, "org/lwjgl/opengl/GL11", "glDisable", "(I)V", false);
		line(mv, 5);
		mv.visitInsn(RETURN);
		mv.visitLabel(end);
		mv.visitLocalVariable("this", "L" + ER + ";", null, start, end, 0);
		mv.visitMaxs(0, 0);
		String h = "cylatec/MetroidClientEventHandler.";
		// Expected: runShaders follows setupCameraTransform, the setupFog call is jumped over when
		// skipSky returns true, and stopShaders runs after glDisable, before the return.
		assertEquals("ALOAD FLOAD ICONST_0 " + ER + ".setupCameraTransform(FI)V " + h + "runShaders()V"
			+ " net/minecraft/client/renderer/culling/ClippingHelperImpl.getInstance()Lnet/minecraft/client/renderer/culling/ClippingHelper; POP"
			+ " " + h + "skipSky()Z IFNE ALOAD ICONST_1 FLOAD " + ER + ".setupFog(IF)V"
			+ " > SIPUSH org/lwjgl/opengl/GL11.glDisable(I)V " + h + "stopShaders()V RETURN",
			patched(cw, "net.minecraft.client.renderer.EntityRenderer", "renderWorld"));
	}

	private static ClassWriter start(String name)
	{
		// COMPUTE_MAXS fills in stack and local sizes, so visitMaxs(0, 0) is enough.
		ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS);
		// Class file version 1.6 needs no stack map frames, which COMPUTE_MAXS does not compute.
		cw.visit(V1_6, ACC_PUBLIC, name, null, "java/lang/Object", null);
		return cw;
	}

	private static Label line(MethodVisitor mv, int line)
	{
		Label l = new Label();
		mv.visitLabel(l);
		mv.visitLineNumber(line, l);
		return l;
	}

	/** The method's instructions after the transformer ran; ">" marks a jump target. */
	private static String patched(ClassWriter cw, String name, String method)
	{
		ClassNode node = new ClassNode();
		new ClassReader(new MC3ASMClient().transform(name, name, cw.toByteArray())).accept(node, 0);
		// Each built class has a single method, so the first one is the method under test; the
		// name check guards that.
		MethodNode m = node.methods.get(0);
		assertEquals(method, m.name);
		StringBuilder s = new StringBuilder();
		for(AbstractInsnNode n : m.instructions.toArray())
		{
			String t = null;
			// Field instructions print only owner, name and descriptor, so a get and a put look
			// alike.
			if(n instanceof MethodInsnNode)
				t = ((MethodInsnNode)n).owner + "." + ((MethodInsnNode)n).name + ((MethodInsnNode)n).desc;
			else if(n instanceof FieldInsnNode)
				t = ((FieldInsnNode)n).owner + "." + ((FieldInsnNode)n).name + ((FieldInsnNode)n).desc;
			else if(n.getOpcode() >= 0)
				t = Printer.OPCODES[n.getOpcode()];
			else if(n instanceof LabelNode)
				for(AbstractInsnNode j : m.instructions.toArray())
					if(j instanceof JumpInsnNode && ((JumpInsnNode)j).label == n)
						t = ">";
			if(t != null)
				s.append(s.length() > 0 ? " " : "").append(t);
		}
		return s.toString();
	}

	private static int count(String out, String text)
	{
		// The text is a regex, and the limit -1 keeps trailing empty parts, so n occurrences give
		// n + 1 parts.
		return out.split(text, -1).length - 1;
	}
}
