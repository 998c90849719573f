/*
 * Function reference that carries its arity, receiver, owner class, name and signature. It defines
 * equality and hashing on those, and gives a fixed string form when reflection yields nothing
 * better. The shorter constructor binds NoReceiver.INSTANCE as the receiver.
 */
package unnamed;

public class ReflectiveFunctionReference extends ReferenceBase implements HasArity, ReflectedCallable, CallbackBase {
    public final byte arity;

    public ReflectiveFunctionReference(int v, Object receiver, Class ownerClass, String name, String signature, int flags) {
        // Bit 0 of flags becomes the boolean passed to ReferenceBase. The arity is narrowed to a
        // byte before it is stored.
        super(receiver, ownerClass, name, signature, (flags & 1) == 1);
        this.arity = (byte)v;
    }

    public ReflectiveFunctionReference(int v, Class ownerClass, String name, String signature, int flags) {
        this(v, NoReceiver.INSTANCE, ownerClass, name, signature, flags);
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        if(o instanceof ReflectiveFunctionReference) {
            // Two references are equal when name, signature, receiver (through Objects2.equals)
            // and owner all match; arity is not compared.
            return this.name.equals(((ReflectiveFunctionReference)o).name) && this.signature.equals(((ReflectiveFunctionReference)o).signature) && Objects2.equals(this.receiver, ((ReflectiveFunctionReference)o).receiver) && this.getOwner().equals(((ReflectiveFunctionReference)o).getOwner());
        }
        if(o instanceof ReflectiveFunctionReference) {
            ReflectedCallable reflected = this.reflected;
            if(reflected == null) {
                this.computeReflected();
                reflected = this;
                this.reflected = reflected;
            }
            return o.equals(reflected);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        this.getOwner();
        // Owner, name and signature feed the hash but the receiver does not. Equal references
        // share those three, so the hash still agrees with equals.
        return this.signature.hashCode() + HashUtils.mixString(this.getOwner().hashCode() * 0x1F, 0x1F, this.name);
    }

    @Override
    public final String toString() {
        // reflected is resolved once and cached in the field. When the cached value is this
        // object, a fixed text is built: the name <init> reads as a constructor, and a name such
        // as run gives "function run (Kotlin reflection is not available)".
        ReflectedCallable reflected = this.reflected;
        if(reflected == null) {
            this.computeReflected();
            reflected = this;
            this.reflected = reflected;
        }
        if(reflected != this) {
            return reflected.toString();
        }
        String s = this.name;
        return "<init>".equals(s) ? "constructor (Kotlin reflection is not available)" : StringFormatter.concat3("function ", s, " (Kotlin reflection is not available)");
    }
}
