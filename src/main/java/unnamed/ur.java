/*
 * Rebuilds a server's certificate chain, starting from its first certificate. Each step extends
 * the chain from its last certificate with a trust root that signed it, if the TrustRootIndex
 * finds one, or else with a signer from the certificates sent. The chain ends at a self-signed
 * trust root, or when no signer remains after a trust root was already reached. Otherwise an
 * SSLPeerUnverifiedException is thrown. Chains that need nine steps are rejected.
 */
package unnamed;

import okhttp3.internal.tls.CertificateChainCleaner;
import okhttp3.internal.tls.TrustRootIndex;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ur extends CertificateChainCleaner {
   public final TrustRootIndex trustRoots;

   public ur(TrustRootIndex trustRoots) {
      this.trustRoots = trustRoots;
   }

   /**
    * A signer is accepted only when three tests pass: its subject matches the certificate's
    * issuer, its basic constraints are at least depth, and the signature verifies with its public
    * key. getBasicConstraints returns -1 for a non-CA certificate, so a depth of 0 or more
    * requires a CA, while a depth of -1 does not.
    */
   public static boolean verifySignedBy(X509Certificate certificate, X509Certificate signer, int depth) {
      int constraints;
      if (Equality.O(certificate.getIssuerDN(), signer.getSubjectDN())) {
         constraints = signer.getBasicConstraints();
         if (constraints >= depth) {
            try {
               certificate.verify(signer.getPublicKey());
               return true;
            } catch (GeneralSecurityException e) {
               return false;
            }
         }
      }

      return false;
   }

   @Override
   public boolean equals(Object other) {
      boolean equal = true;
      if (other == this) {
         return true;
      } else {
         // Two cleaners are equal when they hold equal trust root indexes.
         if (!(other instanceof ur) || !Equality.O(((ur)other).trustRoots, this.trustRoots)) {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public int hashCode() {
      return this.trustRoots.hashCode();
   }

   @Override
   public List clean(List chain, String hostname) {
      return l(hostname, chain);
   }

   public List l(String hostname, List chain) {
      try {
         // The chain must not be empty: removeFirst throws NoSuchElementException for an empty
         // deque.
         ArrayDeque remaining = new ArrayDeque(chain);
         ArrayList result = new ArrayList();
         result.add(remaining.removeFirst());
         boolean foundTrusted = false;
         int attempt = 0;

         while(attempt < 9) {
            X509Certificate current = (X509Certificate)result.get(result.size() - 1);
            X509Certificate trusted = this.trustRoots.findByIssuerAndSignature(current);
            if (trusted != null) {
               // When the first certificate is itself the trust root, it is not added a second
               // time.
               if (result.size() <= 1 && current.equals(trusted)) {
                  // A self-signed trust root ends the chain. With one certificate in the result
                  // the depth is -1, so the constraint test always passes.
                  if (verifySignedBy(trusted, trusted, result.size() - 2)) {
                     break;
                  }

                  foundTrusted = true;
               } else {
                  result.add(trusted);
                  // After the root is added, the depth is result.size() - 2, which is the number
                  // of certificates beneath the root's issuer.
                  if (verifySignedBy(trusted, trusted, result.size() - 2)) {
                     break;
                  }

                  foundTrusted = true;
               }
            } else {
               Iterator iterator = remaining.iterator();

               while(true) {
                  if (!iterator.hasNext()) {
                     // No sent certificate signed the current one. The chain built so far is
                     // returned if a trust root was reached; otherwise the peer is unverified.
                     if (!foundTrusted) {
                        throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + current);
                     }
                     return result;
                  }

                  X509Certificate candidate = (X509Certificate)iterator.next();
                  // The depth equals the number of certificates already below the candidate; for
                  // example, a candidate that signs the first certificate is tested with depth 0
                  // and so must be a CA.
                  if (verifySignedBy(current, candidate, result.size() - 1)) {
                     // Removing the signer keeps it from being matched again on a later step.
                     iterator.remove();
                     result.add(candidate);
                     break;
                  }
               }
            }

            ++attempt;
         }

         // Reaching the limit means the loop ran out without a break or a return.
         if (attempt == 9) {
            throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
         } else {
            return result;
         }
      } catch (Throwable thrown) {
         // Whatever was thrown is rethrown unchanged, including the checked
         // SSLPeerUnverifiedException.
         throw rethrow(thrown);
      }
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
