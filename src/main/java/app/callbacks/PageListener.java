/*
 * Callbacks told which Page instance was attached or detached.
 */
package app.callbacks;

public interface PageListener
{
	public void onAttached(Page instance);
	public void onDetached(Page instance);
}
