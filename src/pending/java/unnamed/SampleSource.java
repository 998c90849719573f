package unnamed;

public interface SampleSource {
   boolean isReady();

   void checkError();

   int read(FormatInfo format, SampleBuffer buffer, int mode);

   int skip(long amount);

   /**
    * Sources that do not override this method report priority 0.
    */
   default int getPriority() {
      return 0;
   }
}
