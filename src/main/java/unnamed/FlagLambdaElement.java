/*
 * A modifier element that attaches semantics to a node. The boolean decides whether descendants'
 * semantics merge into this node, and the lambda fills in the properties. create builds a node
 * from both fields and update pushes them into an existing node. equals and hashCode let the
 * framework tell when an update is needed.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.semantics.CoreSemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsModifier;

public final class FlagLambdaElement extends ModifierNodeElement implements SemanticsModifier {
    public final boolean enabled;
    public final SuspendFunction lambda;

    public FlagLambdaElement(SuspendFunction suspendFunction, boolean z) {
        this.enabled = z;
        this.lambda = suspendFunction;
    }

    @Override
    public final Modifier.Node create() {
        return new CoreSemanticsModifierNode(this.enabled, false, this.lambda);
    }

    @Override
    public final void update(Modifier.Node baseModifier) {
        CoreSemanticsModifierNode flagNode = (CoreSemanticsModifierNode) baseModifier;
        flagNode.setMergeDescendants(this.enabled);
        flagNode.setProperties(this.lambda);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagLambdaElement)) {
            return false;
        }
        FlagLambdaElement flagLambdaElement = (FlagLambdaElement) obj;
        // The lambda is compared by reference, so a freshly allocated lambda makes two elements
        // unequal even if it behaves the same.
        return this.enabled == flagLambdaElement.enabled && this.lambda == flagLambdaElement.lambda;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.enabled) * 31;
        return this.lambda.hashCode() + hashCode;
    }

    @Override
    public final SemanticsConfiguration getSemanticsConfiguration() {
        // Each call builds a new configuration: the merge flag is set first, then the lambda adds
        // its properties on top.
        SemanticsConfiguration nodeConfig = new SemanticsConfiguration();
        nodeConfig.setMergingSemanticsOfDescendants(this.enabled);
        this.lambda.apply(nodeConfig);
        return nodeConfig;
    }
}
