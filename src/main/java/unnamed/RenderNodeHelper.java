/*
 * Each method forwards exactly one call to a RenderNode, or returns a new WindowInsets.Builder, so
 * callers do not touch these platform classes directly.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.RenderNode;
import android.view.WindowInsets;

// Static wrappers around RenderNode and WindowInsets.Builder calls.

public abstract class RenderNodeHelper {

	/**
	 * Marks the node as not needing an offscreen layer for overlapping draws.
	 */
	public static void disableOverlappingRendering(RenderNode node) {
		node.setHasOverlappingRendering(false);
	}

	/**
	 * The left and top are fixed at 0, so right and bottom give the node's width and height.
	 */
	public static void setPosition(RenderNode node, int right, int bottom) {
		node.setPosition(0, 0, right, bottom);
	}

	public static void setPivotX(RenderNode node, float pivotX) {
		node.setPivotX(pivotX);
	}

	public static void setPivotY(RenderNode node, float pivotY) {
		node.setPivotY(pivotY);
	}

	public static void setOutline(RenderNode node, Outline outline) {
		node.setOutline(outline);
	}

	public static void setClipToOutline(RenderNode node, boolean clip) {
		node.setClipToOutline(clip);
	}

	public static void setClipToBounds(RenderNode node, boolean clipToBounds) {
		node.setClipToBounds(clipToBounds);
	}

	/**
	 * Returns a new empty builder on each call.
	 */
	public static WindowInsets.Builder createWindowInsetsBuilder() {
		return new WindowInsets.Builder();
	}
}
