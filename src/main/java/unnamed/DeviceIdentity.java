/*
 * Immutable value holding a device's identifying strings, compared and hashed field by field and
 * printed in a fixed readable form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceIdentity {
   public final String deviceId;
   public final String hwSignature;
   public final String model;
   public final String osVersion;
   public final String sdk;

   public DeviceIdentity(String deviceId, String hwSignature, String model, String osVersion, String sdk) {
      this.deviceId = deviceId;
      this.hwSignature = hwSignature;
      this.model = model;
      this.osVersion = osVersion;
      this.sdk = sdk;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DeviceIdentity) {
            DeviceIdentity identity = (DeviceIdentity)other;
            // Intrinsics.areEqual treats two nulls as equal, so null model, osVersion or sdk
            // fields still compare as equal.
            if (Intrinsics.areEqual(this.deviceId, identity.deviceId) && Intrinsics.areEqual(this.hwSignature, identity.hwSignature) && Intrinsics.areEqual(this.model, identity.model) && Intrinsics.areEqual(this.osVersion, identity.osVersion) && Intrinsics.areEqual(this.sdk, identity.sdk)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // deviceId is dereferenced directly, so hashCode throws a NullPointerException when it is
      // null; model, osVersion and sdk contribute 0 when null.
      int result = HashSteps.addStringHash(this.deviceId.hashCode() * 31, 31, this.hwSignature);
      String model = this.model;
      result = (result + (model == null ? 0 : model.hashCode())) * 31;
      String osVersion = this.osVersion;
      result = (result + (osVersion == null ? 0 : osVersion.hashCode())) * 31;
      String sdk = this.sdk;
      return CommonHelpers.hashStep(3, (result + (sdk != null ? sdk.hashCode() : 0)) * 31, 31);
   }

   @Override
   public String toString() {
      StringBuilder builder = CommonHelpers.startBuilder("DeviceIdentity(deviceId=", this.deviceId, ", hwSignature=", this.hwSignature, ", model=");
      BuilderHelpers.appendPairs(builder, this.model, ", osVersion=", this.osVersion, ", sdk=");
      // identityVersion=3 and mac=null are constant text, not fields, so every instance prints
      // them the same way.
      return CommonHelpers.finishBuilder(builder, this.sdk, ", identityVersion=3, mac=null)");
   }
}
