/*
 * Two hooks for before and after a render, each given the current visor number as an int.
 */
package cylatec.api.entity;

public interface IEntityVisorBasedRender {

	public void onRenderPre(int currentVisor);
	
	public void onRenderPost(int currentVisor);
	
}
