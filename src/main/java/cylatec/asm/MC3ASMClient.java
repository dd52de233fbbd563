/*
 * Rewrites three client classes as they load, picking the patch by the class name given in full or
 * short form and returning every other class untouched. Each patch reads the bytes into an ASM
 * tree, splices instruction lists into the matching methods and writes the class back with maxima
 * and stack map frames recomputed. The armor patch makes getArmorModel return ClientProxy.noarmor
 * for a player whose MC3Data morph flag is set, and adds that method when the class lacks one. The
 * player render patch sets aimedBow on the armor model while Main.isHoldingBeam is true. The world
 * render patch brackets rendering with runShaders and stopShaders calls and lets skipSky jump over
 * the block that calls setupFog.
 */
package cylatec.asm;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Label;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.LocalVariableNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

/**
 * The SideOnly marker limits this class to the client side; nothing in the transformer checks the
 * side itself.
 */
@SideOnly(Side.CLIENT)
public class MC3ASMClient implements IClassTransformer, Opcodes
{
	/**
	 * The launch wrapper calls this for each class it loads; transformedName is passed on to the
	 * patchers but none of them reads it.
	 */
	@Override
	public byte[] transform(String name, String transformedName, byte[] basicClass)
	{
		// Exact match on the untransformed name; each target class appears twice, once by full
		// name and once by short name, each with its own patcher.
		if(name.equals("net.minecraft.item.ItemArmor"))
		{
			return transformdeobItemArmor(name, transformedName, basicClass);
		}
		else if(name.equals("abb"))
		{
			return transformobItemArmor(name, transformedName, basicClass);
		}
		else if(name.equals("net.minecraft.client.renderer.entity.RenderPlayer"))
		{
			return transformdeobRenderPlayer(name, transformedName, basicClass);
		}
		else if(name.equals("bop"))
		{
			return transformobRenderPlayer(name, transformedName, basicClass);
		}
		else if(name.equals("net.minecraft.client.renderer.EntityRenderer"))
		{
			return transformdeobEntityRenderer(name, transformedName, basicClass);
		}
		else if(name.equals("blt"))
		{
			return transformobEntityRenderer(name, transformedName, basicClass);
		}
		// An unmatched name gets its bytes back as they are, so those classes are never parsed or
		// rewritten.
		return basicClass;
	}
	
	/**
	 * Works with full names: it puts a morph check in front of every method named getArmorModel,
	 * or adds such a method when there is none.
	 */
	private byte[] transformdeobItemArmor(String name, String transformedName, byte[] bytes)
	{
		MC3ASMCorePlugin.logger.info("Patching deobfuscated net.minecraft.item.ItemArmor");
		
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		// Flags 0 read the class completely, debug info and frames included; the writer below
		// recomputes the frames anyway.
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		// Stays true only if no method named getArmorModel was seen; a match with any descriptor
		// prevents the new method from being added.
		Boolean noOverride = true;
		while(methods.hasNext())
		{
			MethodNode m = methods.next();
			// Matched by name only, so each overload named getArmorModel gets its own copy of the
			// check.
			if(m.name.equals("getArmorModel"))
			{
				MC3ASMCorePlugin.logger.info("Patching getArmorModel");
				InsnList toInject = new InsnList();
				LabelNode startLabel = new LabelNode(new Label());
				LabelNode skipLabel = new LabelNode(new Label());
				
				toInject.add(startLabel);
				// Slot 1 is the first parameter of an instance method, so the matched method must
				// take the entity as its first argument.
				toInject.add(new VarInsnNode(ALOAD, 1));
				toInject.add(new TypeInsnNode(INSTANCEOF, "net/minecraft/entity/player/EntityPlayer"));
				// Non-players and players with morph false both jump to skipLabel. skipLabel is the last
				// injected node, so execution continues into the untouched original code.
				toInject.add(new JumpInsnNode(IFEQ, skipLabel));
				toInject.add(new VarInsnNode(ALOAD, 1));
				toInject.add(new TypeInsnNode(CHECKCAST, "net/minecraft/entity/player/EntityPlayer"));
				// MC3Data.get looks up data for the player and GETFIELD reads morph from the
				// result; a null result would raise a NullPointerException here.
				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/MC3Data", "get", "(Lnet/minecraft/entity/player/EntityPlayer;)Lcylatec/MC3Data;", false));
				toInject.add(new FieldInsnNode(GETFIELD, "cylatec/MC3Data", "morph", "Z"));
				toInject.add(new JumpInsnNode(IFEQ, skipLabel));
				toInject.add(new FieldInsnNode(GETSTATIC, "cylatec/ClientProxy", "noarmor", "Lcylatec/api/client/models/armor/ModelNoArmor;"));
				toInject.add(new InsnNode(ARETURN));
				toInject.add(skipLabel);
				
				// Inserting with no anchor puts the list before the first original instruction, so
				// the check runs first on every call and skipLabel sits directly before the
				// original code.
				m.instructions.insert(toInject);
				noOverride = false;
			}
		}
		
		// No existing override: add one that falls back to Item.getArmorModel
		if(noOverride)
		{
			MC3ASMCorePlugin.logger.info("Inserting getArmorModel");
			// The descriptor takes the entity, the stack and an int and returns a ModelBiped,
			// which matches the three argument slots the body loads.
			MethodNode m = new MethodNode(ASM5, ACC_PUBLIC, "getArmorModel", "(Lnet/minecraft/entity/EntityLivingBase;Lnet/minecraft/item/ItemStack;I)Lnet/minecraft/client/model/ModelBiped;", null, null);
			InsnList toInject = new InsnList();
			LabelNode startLabel = new LabelNode(new Label());
			LabelNode skipLabel = new LabelNode(new Label());
			LabelNode endLabel = new LabelNode(new Label());
			
			toInject.add(startLabel);
			
			toInject.add(new VarInsnNode(ALOAD, 1));
			toInject.add(new TypeInsnNode(INSTANCEOF, "net/minecraft/entity/player/EntityPlayer"));
			toInject.add(new JumpInsnNode(IFEQ, skipLabel));
			toInject.add(new VarInsnNode(ALOAD, 1));
			toInject.add(new TypeInsnNode(CHECKCAST, "net/minecraft/entity/player/EntityPlayer"));
			toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/MC3Data", "get", "(Lnet/minecraft/entity/player/EntityPlayer;)Lcylatec/MC3Data;", false));
			toInject.add(new FieldInsnNode(GETFIELD, "cylatec/MC3Data", "morph", "Z"));
			toInject.add(new JumpInsnNode(IFEQ, skipLabel));
			toInject.add(new FieldInsnNode(GETSTATIC, "cylatec/ClientProxy", "noarmor", "Lcylatec/api/client/models/armor/ModelNoArmor;"));
			toInject.add(new InsnNode(ARETURN));
			toInject.add(skipLabel);
			
			// Fallback path: reloads this and all three arguments and calls Item's version
			// directly with INVOKESPECIAL, so the added method never dispatches back to itself.
			toInject.add(new VarInsnNode(ALOAD, 0));
			toInject.add(new VarInsnNode(ALOAD, 1));
			toInject.add(new VarInsnNode(ALOAD, 2));
			toInject.add(new VarInsnNode(ILOAD, 3));
			toInject.add(new MethodInsnNode(INVOKESPECIAL, "net/minecraft/item/Item", "getArmorModel", "(Lnet/minecraft/entity/EntityLivingBase;Lnet/minecraft/item/ItemStack;I)Lnet/minecraft/client/model/ModelBiped;", false));
			toInject.add(new InsnNode(ARETURN));
			toInject.add(endLabel);
			
			// These entries span startLabel to endLabel, the whole body; they only add debug names
			// for this and the three parameters to m.
			new LocalVariableNode("this", "Lnet/minecraft/item/ItemArmor;", null, startLabel, endLabel, 0).accept(m);
			new LocalVariableNode("entityLiving", "Lnet/minecraft/entity/EntityLivingBase;", null, startLabel, endLabel, 1).accept(m);
			new LocalVariableNode("itemStack", "Lnet/minecraft/item/ItemStack;", null, startLabel, endLabel, 2).accept(m);
			new LocalVariableNode("armorSlot", "I", null, startLabel, endLabel, 3).accept(m);
			
			// m starts empty, so this list becomes the whole body; the writer fills in max stack,
			// max locals and frames.
			m.instructions.insert(toInject);
			classNode.methods.add(m);
		}
		
		// COMPUTE_FRAMES is needed because the injected jumps create branch targets that have no
		// frames; it also recomputes the maxima of every patched or added method.
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.info("Patching successful");
		return writer.toByteArray();
	}
	
	/**
	 * Same patch as transformdeobItemArmor, with short names in the type checks, descriptors and
	 * local entries; the method name getArmorModel and the fallback owner net/minecraft/item/Item
	 * keep their full form.
	 */
	private byte[] transformobItemArmor(String name, String transformedName, byte[] bytes)
	{
		MC3ASMCorePlugin.logger.info("Patching obfuscated net.minecraft.item.ItemArmor");
		
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		Boolean noOverride = true;
		while(methods.hasNext())
		{
			MethodNode m = methods.next();
			if(m.name.equals("getArmorModel"))
			{
				MC3ASMCorePlugin.logger.info("Patching getArmorModel");
				InsnList toInject = new InsnList();
				LabelNode startLabel = new LabelNode(new Label());
				LabelNode skipLabel = new LabelNode(new Label());
				
				toInject.add(startLabel);
				toInject.add(new VarInsnNode(ALOAD, 1));
				toInject.add(new TypeInsnNode(INSTANCEOF, "yz"));
				toInject.add(new JumpInsnNode(IFEQ, skipLabel));
				toInject.add(new VarInsnNode(ALOAD, 1));
				toInject.add(new TypeInsnNode(CHECKCAST, "yz"));
				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/MC3Data", "get", "(Lyz;)Lcylatec/MC3Data;", false));
				toInject.add(new FieldInsnNode(GETFIELD, "cylatec/MC3Data", "morph", "Z"));
				toInject.add(new JumpInsnNode(IFEQ, skipLabel));
				toInject.add(new FieldInsnNode(GETSTATIC, "cylatec/ClientProxy", "noarmor", "Lcylatec/api/client/models/armor/ModelNoArmor;"));
				toInject.add(new InsnNode(ARETURN));
				toInject.add(skipLabel);
				
				m.instructions.insert(toInject);
				noOverride = false;
			}
		}
		
		// No existing override: add one that falls back to Item.getArmorModel
		if(noOverride)
		{
			MC3ASMCorePlugin.logger.info("Inserting getArmorModel");
			MethodNode m = new MethodNode(ASM5, ACC_PUBLIC, "getArmorModel", "(Lsv;Ladd;I)Lbhm;", null, null);
			InsnList toInject = new InsnList();
			LabelNode startLabel = new LabelNode(new Label());
			LabelNode skipLabel = new LabelNode(new Label());
			LabelNode endLabel = new LabelNode(new Label());
			
			toInject.add(startLabel);
			
			toInject.add(new VarInsnNode(ALOAD, 1));
			toInject.add(new TypeInsnNode(INSTANCEOF, "yz"));
			toInject.add(new JumpInsnNode(IFEQ, skipLabel));
			toInject.add(new VarInsnNode(ALOAD, 1));
			toInject.add(new TypeInsnNode(CHECKCAST, "yz"));
			toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/MC3Data", "get", "(Lyz;)Lcylatec/MC3Data;", false));
			toInject.add(new FieldInsnNode(GETFIELD, "cylatec/MC3Data", "morph", "Z"));
			toInject.add(new JumpInsnNode(IFEQ, skipLabel));
			toInject.add(new FieldInsnNode(GETSTATIC, "cylatec/ClientProxy", "noarmor", "Lcylatec/api/client/models/armor/ModelNoArmor;"));
			toInject.add(new InsnNode(ARETURN));
			toInject.add(skipLabel);
			
			toInject.add(new VarInsnNode(ALOAD, 0));
			toInject.add(new VarInsnNode(ALOAD, 1));
			toInject.add(new VarInsnNode(ALOAD, 2));
			toInject.add(new VarInsnNode(ILOAD, 3));
			toInject.add(new MethodInsnNode(INVOKESPECIAL, "net/minecraft/item/Item", "getArmorModel", "(Lsv;Ladd;I)Lbhm;", false));
			toInject.add(new InsnNode(ARETURN));
			toInject.add(endLabel);
			
			new LocalVariableNode("this", "Labb;", null, startLabel, endLabel, 0).accept(m);
			new LocalVariableNode("entityLiving", "Lsv;", null, startLabel, endLabel, 1).accept(m);
			new LocalVariableNode("itemStack", "Ladd;", null, startLabel, endLabel, 2).accept(m);
			new LocalVariableNode("armorSlot", "I", null, startLabel, endLabel, 3).accept(m);
			
			m.instructions.insert(toInject);
			classNode.methods.add(m);
		}
		
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.info("Patching successful");
		return writer.toByteArray();
	}
	
	/**
	 * Patches only shouldRenderPass with this exact descriptor, and only at the first
	 * ForgeHooksClient.getArmorModel call inside it.
	 */
	private byte[] transformdeobRenderPlayer(String name, String transformedName, byte[] bytes)
	{
		MC3ASMCorePlugin.logger.info("Patching deobfuscated net.minecraft.client.renderer.entity.RenderPlayer");
		
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while(methods.hasNext())
		{
			MethodNode m = methods.next();
			if(m.name.equals("shouldRenderPass") && m.desc.equals("(Lnet/minecraft/client/entity/AbstractClientPlayer;IF)I"))
			{
				AbstractInsnNode insert = null;
				// The bound stops one short of the end so that get(i + 1) below always exists; a
				// call in the very last position is never matched.
				for(int i = 0; i < m.instructions.size() - 1; i++)
				{
					AbstractInsnNode node = m.instructions.get(i);
					if(node instanceof MethodInsnNode)
					{
						MethodInsnNode mNode = (MethodInsnNode)node;
						if(mNode.name.equals("getArmorModel") && mNode.owner.equals("net/minecraftforge/client/ForgeHooksClient"))
						{
							// The anchor is the instruction after the call, so the injected code
							// runs once that instruction has run, not straight after the call
							// returns.
							insert = m.instructions.get(i + 1);
							break;
						}
					}
				}
				
				// Sets aimedBow on the armor model (local 8) while a beam is held
				if(insert != null)
				{
					// With no matching call the method keeps its original code and this line is
					// not logged.
					MC3ASMCorePlugin.logger.info("Patching shouldRenderPass");
					InsnList toInject = new InsnList();
					LabelNode startLabel = new LabelNode(new Label());
					LabelNode skipLabel = new LabelNode(new Label());
					
					toInject.add(startLabel);
					toInject.add(new VarInsnNode(ALOAD, 1));
					toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/Main", "isHoldingBeam", "(Lnet/minecraft/entity/EntityLivingBase;)Z", false));
					toInject.add(new JumpInsnNode(IFEQ, skipLabel));
					// Local 8 is expected to hold the ModelBiped by now; PUTFIELD stores true into
					// aimedBow, and nothing injected here sets it back to false.
					toInject.add(new VarInsnNode(ALOAD, 8));
					toInject.add(new InsnNode(ICONST_1));
					toInject.add(new FieldInsnNode(PUTFIELD, "net/minecraft/client/model/ModelBiped", "aimedBow", "Z"));
					
					toInject.add(skipLabel);
					
					// insert(anchor, list) places the list directly after the anchor; when the
					// beam check fails, control goes to skipLabel and continues with the original
					// code.
					m.instructions.insert(insert, toInject);
				}
			}
		}
		
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.info("Patching successful");
		return writer.toByteArray();
	}
	
	/**
	 * Same as transformdeobRenderPlayer, but the target method and the field written are named by
	 * short names; the hook call is still matched by its full owner and name.
	 */
	private byte[] transformobRenderPlayer(String name, String transformedName, byte[] bytes)
	{
		MC3ASMCorePlugin.logger.info("Patching obfuscated net.minecraft.client.renderer.entity.RenderPlayer");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while(methods.hasNext())
		{
			MethodNode m = methods.next();
			if(m.name.equals("a") && m.desc.equals("(Lblg;IF)I"))
			{
				AbstractInsnNode insert = null;
				for(int i = 0; i < m.instructions.size() - 1; i++)
				{
					AbstractInsnNode node = m.instructions.get(i);
					if(node instanceof MethodInsnNode)
					{
						MethodInsnNode mNode = (MethodInsnNode)node;
						if(mNode.name.equals("getArmorModel") && mNode.owner.equals("net/minecraftforge/client/ForgeHooksClient"))
						{
							insert = m.instructions.get(i + 1);
							break;
						}
					}
				}
				
				// Sets aimedBow on the armor model (local 8) while a beam is held
				if(insert != null)
				{
					MC3ASMCorePlugin.logger.info("Patching shouldRenderPass");
					InsnList toInject = new InsnList();
					LabelNode startLabel = new LabelNode(new Label());
					LabelNode skipLabel = new LabelNode(new Label());
					
					toInject.add(startLabel);
					toInject.add(new VarInsnNode(ALOAD, 1));
					toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/Main", "isHoldingBeam", "(Lsv;)Z", false));
					toInject.add(new JumpInsnNode(IFEQ, skipLabel));
					toInject.add(new VarInsnNode(ALOAD, 8));
					toInject.add(new InsnNode(ICONST_1));
					toInject.add(new FieldInsnNode(PUTFIELD, "bhm", "o", "Z"));
					
					toInject.add(skipLabel);
					
					m.instructions.insert(insert, toInject);
				}
			}
		}
		
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.info("Patching successful");
		return writer.toByteArray();
	}
	
	/**
	 * In every method named renderWorld, whatever its descriptor, this puts runShaders after the
	 * camera setup call and stopShaders after the most recent label or jump before each return. It
	 * also puts a skipSky check at the label that follows the getInstance call.
	 */
	private byte[] transformdeobEntityRenderer(String name, String transformedName, byte[] bytes)
	{
		MC3ASMCorePlugin.logger.info("Patching deobfuscated net.minecraft.client.render.EntityRenderer");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while(methods.hasNext())
		{
			MethodNode m = methods.next();
			if(m.name.equals("renderWorld"))
			{
				MC3ASMCorePlugin.logger.info("Patching renderWorld");
				AbstractInsnNode insert = null;
				// Set once the getInstance call has been seen and never cleared, so any ICONST_1
				// before that point is ignored.
				LabelNode asmchangestart = null;
				// size() is read on every pass and InsnList.get reindexes after each insert, so
				// the i += n steps below keep i on the original instruction sequence.
				for(int i = 0; i < m.instructions.size() - 1; i++)
				{
					AbstractInsnNode node = m.instructions.get(i);
					if(node instanceof MethodInsnNode)
					{
						MethodInsnNode mNode = (MethodInsnNode)node;
						// Matched by owner and name only, so each such call, whatever its
						// descriptor, gets runShaders right after it.
						if(mNode.owner.equals("net/minecraft/client/renderer/EntityRenderer") && mNode.name.equals("setupCameraTransform"))
						{
							InsnList toInject = new InsnList();
							LabelNode startLabel = new LabelNode(new Label());
							LabelNode endLabel = new LabelNode(new Label());
							
							toInject.add(startLabel);
							toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/MetroidClientEventHandler", "runShaders", "()V", false));
							toInject.add(endLabel);
							
							m.instructions.insert(node, toInject);
							// The three injected nodes sit at i+1 to i+3; skipping them keeps the
							// injected labels out of insert and resumes at the original next
							// instruction.
							i += 3;
						}
						else if(mNode.owner.equals("net/minecraft/client/renderer/culling/ClippingHelperImpl") && mNode.name.equals("getInstance"))
						{
							// Remember the next label as the place for the sky-skip check
							while(!(node instanceof LabelNode))
							{
								// Moves i forward to the first label after the call and relies on
								// one coming before the list ends; the loop's i++ then steps past
								// it, so here that label is not also stored as insert.
								node = m.instructions.get(++i);
							}
							asmchangestart = (LabelNode)node;
						}
					}
					else if(node instanceof LabelNode || node instanceof JumpInsnNode)
					{
						// Keeps the latest label or jump as the anchor for stopShaders; after a
						// conditional jump, the injected call runs only on the fall-through path.
						insert = node;
					}
					else if(node instanceof InsnNode)
					{
						// A return is patched only if a label or jump came before it; a return
						// with none before it is left alone.
						if(node.getOpcode() == RETURN && insert != null)
						{
							InsnList toInject = new InsnList();
							LabelNode startLabel = new LabelNode(new Label());
							LabelNode endLabel = new LabelNode(new Label());
							
							toInject.add(startLabel);
							toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/MetroidClientEventHandler", "stopShaders", "()V", false));
							toInject.add(endLabel);
							
							m.instructions.insert(insert, toInject);
							// The three nodes went in before position i, so the RETURN moved up by
							// three: with the anchor at 47 and the RETURN at 50, the RETURN is now
							// at 53, and i += 3 plus the loop's i++ gives 54, past it. The anchor
							// is kept, so a later return with no new label in between is patched
							// at the same spot.
							i += 3;
						}
						else if(node.getOpcode() == ICONST_1 && asmchangestart != null)
						{
							// Jump past the block up to the next label if it calls setupFog
							boolean shouldEnd = false;
							// Scans to the next label and records whether any call in between is
							// setupFog; the scan relies on a label coming before the list runs
							// out.
							do
							{
								node = m.instructions.get(++i);
								if(node instanceof MethodInsnNode)
								{
									MethodInsnNode mNode = (MethodInsnNode)node;
									if(mNode.owner.equals("net/minecraft/client/renderer/EntityRenderer") && mNode.name.equals("setupFog"))
									{
										shouldEnd = true;
									}
								}
							}
							while(!(node instanceof LabelNode));
							
							if(shouldEnd)
							{
								InsnList toInject = new InsnList();
								LabelNode startLabel = new LabelNode(new Label());
								LabelNode endLabel = new LabelNode(new Label());
								
								toInject.add(startLabel);
								toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/MetroidClientEventHandler", "skipSky", "()Z", false));
								// When skipSky returns true, IFNE jumps to the label that closes
								// the scanned block, so everything from asmchangestart to that
								// label is skipped, setupFog block included; false falls through
								// to the original code.
								toInject.add(new JumpInsnNode(IFNE, (LabelNode)node));
								toInject.add(endLabel);
								
								m.instructions.insert(asmchangestart, toInject);
								// The four nodes went in after asmchangestart, which lies before
								// i, so i moves by 4 and stays on the closing label.
								// asmchangestart is not cleared, so a later ICONST_1 whose block
								// also calls setupFog adds another check right after the same
								// label, ahead of this one.
								i += 4;
							}
						}
					}
				}
			}
		}
		
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.info("Patching successful");
		return writer.toByteArray();
	}
	
	/**
	 * Same patch as transformdeobEntityRenderer, matching methods by short name and descriptor. Here
	 * the checks after the method-call branch are separate ifs, so a label reached by the
	 * getInstance scan is also recorded as the stopShaders anchor.
	 */
	private byte[] transformobEntityRenderer(String name, String transformedName, byte[] bytes)
	{
		MC3ASMCorePlugin.logger.info("Patching obfuscated net.minecraft.client.render.EntityRenderer");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while(methods.hasNext())
		{
			MethodNode m = methods.next();
			// Picked by short name and the exact descriptor (FJ)V, whereas the full-name entry
			// patches every renderWorld whatever its descriptor.
			if(m.name.equals("a") && m.desc.equals("(FJ)V"))
			{
				MC3ASMCorePlugin.logger.info("Patching renderWorld");
				AbstractInsnNode insert = null;
				LabelNode asmchangestart = null;
				for(int i = 0; i < m.instructions.size() - 1; i++)
				{
					AbstractInsnNode node = m.instructions.get(i);
					if(node instanceof MethodInsnNode)
					{
						MethodInsnNode mNode = (MethodInsnNode)node;
						// Owner and name alone are not enough here: the call matched at the
						// setupFog step is also blt.a, and only the descriptor tells the two
						// apart.
						if(mNode.owner.equals("blt") && mNode.name.equals("a") && mNode.desc.equals("(FI)V"))
						{
							InsnList toInject = new InsnList();
							LabelNode startLabel = new LabelNode(new Label());
							LabelNode endLabel = new LabelNode(new Label());
							
							toInject.add(startLabel);
							toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/MetroidClientEventHandler", "runShaders", "()V", false));
							toInject.add(endLabel);
							
							m.instructions.insert(node, toInject);
							i += 3;
						}
						else if(mNode.owner.equals("bmw") && mNode.name.equals("a") && mNode.desc.equals("()Lbmy;"))
						{
							// Remember the next label as the place for the sky-skip check
							while(!(node instanceof LabelNode))
							{
								node = m.instructions.get(++i);
							}
							asmchangestart = (LabelNode)node;
						}
					}
					if(node instanceof LabelNode || node instanceof JumpInsnNode)
					{
						insert = node;
					}
					// After the method-call branch, node is either that call or a label, never an
					// InsnNode, so these checks fire only for instructions not handled above.
					if(node instanceof InsnNode)
					{
						if(node.getOpcode() == RETURN && insert != null)
						{
							InsnList toInject = new InsnList();
							LabelNode startLabel = new LabelNode(new Label());
							LabelNode endLabel = new LabelNode(new Label());
							
							toInject.add(startLabel);
							toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/MetroidClientEventHandler", "stopShaders", "()V", false));
							toInject.add(endLabel);
							
							m.instructions.insert(insert, toInject);
							i += 3;
						}
						else if(node.getOpcode() == ICONST_1 && asmchangestart != null)
						{
							// Jump past the block up to the next label if it calls setupFog
							boolean shouldEnd = false;
							do
							{
								node = m.instructions.get(++i);
								if(node instanceof MethodInsnNode)
								{
									MethodInsnNode mNode = (MethodInsnNode)node;
									if(mNode.owner.equals("blt") && mNode.name.equals("a") && mNode.desc.equals("(IF)V"))
									{
										shouldEnd = true;
									}
								}
							}
							while(!(node instanceof LabelNode));
							
							if(shouldEnd)
							{
								InsnList toInject = new InsnList();
								LabelNode startLabel = new LabelNode(new Label());
								LabelNode endLabel = new LabelNode(new Label());
								
								toInject.add(startLabel);
								toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/MetroidClientEventHandler", "skipSky", "()Z", false));
								toInject.add(new JumpInsnNode(IFNE, (LabelNode)node));
								toInject.add(endLabel);
								
								m.instructions.insert(asmchangestart, toInject);
								// As in the full-name entry, i moves past the four nodes inserted
								// ahead of it and stays on the block's closing label.
								i += 4;
							}
						}
					}
				}
			}
		}
		
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.info("Patching successful");
		return writer.toByteArray();
	}
}
