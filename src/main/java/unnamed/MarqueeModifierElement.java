/*
 * Holds a marquee's initial delay, spacing and velocity, creates a MarqueeNode from them and
 * updates an existing node in place. Iterations 3, delay 1200 ms and the Immediately animation
 * mode are fixed; they are written into the node on update and folded into hashCode and toString.
 * update always pushes spacing and a new animation mode into the node's state holders. It restarts
 * the animation only when a timing value differs.
 */
package unnamed;

import androidx.compose.foundation.MarqueeSpacing;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class MarqueeModifierElement extends ModifierNodeElement {
    public final short initialDelayMillis;
    public final MarqueeSpacing spacing;
    public final float velocity;

    public MarqueeModifierElement(int initialDelayMillis, MarqueeSpacing spacing, float velocity) {
        // The delay is narrowed to short, so values outside -32768..32767 wrap; for example, 40000
        // becomes -25536.
        this.initialDelayMillis = (short)initialDelayMillis;
        this.spacing = spacing;
        this.velocity = velocity;
    }

    @Override
    public final Modifier.Node create() {
        MarqueeSpacing spacing = this.spacing;
        float f = this.velocity;
        short s = this.initialDelayMillis;
        return new MarqueeNode(s, spacing, f);
    }

    @Override
    public final void update(Modifier.Node baseModifier) {
        MarqueeNode node = (MarqueeNode)baseModifier;
        // Spacing and animation mode are set on every update, even when nothing else changes, and
        // a new ImmediateAnimationMode object is made each time.
        node.spacingState.setValue(this.spacing);
        node.animationModeState.setValue(new ImmediateAnimationMode());
        // The animation restarts only if iterations, delay, initial delay or velocity differs from
        // the node's current values. A change in spacing alone does not restart it.
        boolean bl = node.iterations == 3 && node.delayMillis == 1200 && node.initialDelayMillis == this.initialDelayMillis && DpUtils.equal(node.velocity, this.velocity);
        if (bl) {
            return;
        }
        // All four timing fields are written before restartAnimation is called.
        node.iterations = 3;
        node.delayMillis = 1200;
        node.initialDelayMillis = this.initialDelayMillis;
        node.velocity = this.velocity;
        node.restartAnimation();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MarqueeModifierElement)) {
            return false;
        }
        MarqueeModifierElement marqueeModifierElement = (MarqueeModifierElement)object;
        // Only the three variable fields are compared, because the fixed values are the same for
        // every instance.
        if (this.initialDelayMillis != marqueeModifierElement.initialDelayMillis) {
            return false;
        }
        if (!Equality.areEqual(this.spacing, marqueeModifierElement.spacing)) {
            return false;
        }
        return DpUtils.equal(this.velocity, marqueeModifierElement.velocity);
    }

    @Override
    public final int hashCode() {
        // The hash starts from iterations 3, a zero and the 1200 ms delay, chained through
        // CommonUtils.hashStep. This constant part is the same for every instance; initial delay,
        // spacing and velocity are then mixed in.
        int fixedHash = CommonUtils.hashStep(1200, CommonUtils.hashStep(0, Integer.hashCode(3) * 31, 31), 31);
        int delayHash = CommonUtils.hashStep(this.initialDelayMillis, fixedHash, 31);
        int spacingHash = (this.spacing.hashCode() + delayHash) * 31;
        return Float.hashCode(this.velocity) + spacingHash;
    }

    @Override
    public final String toString() {
        String velocityText = DpUtils.format(this.velocity);
        // The fixed values are written as literals, and the velocity is formatted by
        // DpUtils.format.
        StringBuilder stringBuilder = new StringBuilder("MarqueeModifierElement(iterations=");
        stringBuilder.append(3);
        stringBuilder.append(", animationMode=");
        stringBuilder.append("Immediately");
        stringBuilder.append(", delayMillis=");
        stringBuilder.append(1200);
        stringBuilder.append(", initialDelayMillis=");
        stringBuilder.append(this.initialDelayMillis);
        stringBuilder.append(", spacing=");
        stringBuilder.append(this.spacing);
        stringBuilder.append(", velocity=");
        stringBuilder.append(velocityText);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
