package unnamed;

public abstract class ColorScheme2 {

   public static final x05 DEFAULT_SCHEME;

   static {
      // Built once when the class loads; every user shares this same DEFAULT_SCHEME instance.
      long color = CharUtils.f(4282550004L);
      DEFAULT_SCHEME = new x05(color, ColorConstants.b(0.4f, color));
   }
}
