package unnamed;

/**
 * Stand-in for the ad SDK's ad request, made by its builder hf.a; here it carries nothing.
 */
public class hf {
	public static class a {
		public hf a() {
			return new hf();
		}
	}
}
