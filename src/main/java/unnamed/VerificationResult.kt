package unnamed

/** The outcome of the licence check a stream is opened behind (LicenseVerifier.verify). */
typealias VerificationResult = LicenseCheck
