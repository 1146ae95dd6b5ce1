package app.imaging;

import java.security.MessageDigest;

public final class Options implements Key {
  private final s.a_2 values = new y2.b_2();

  @SuppressWarnings({"rawtypes", "unchecked"})
  private static void updateDiskCacheKey(
          Option option, Object value, MessageDigest messageDigest) {
    option.g(value, messageDigest);
  }

  @Override
  public void b(MessageDigest messageDigest) {
    // Every option and its value go into the digest in index order, so equal contents give the
    // same cache key.
    for (int i = 0; i < values.size(); i++) {
      Option<?> key = (Option<?>) values.j(i);
      Object value = values.n(i);
      updateDiskCacheKey(key, value, messageDigest);
    }
  }

  /**
   * Returns the value added for the given {@link Option}, or the option's default value if none
   * was added.
   */
  @SuppressWarnings("unchecked")
  public <T> T getOrDefault(Option<T> option) {
    // containsKey is checked first, so an option explicitly put with null returns null rather than
    // the option's default.
    return values.containsKey(option) ? (T) values.get(option) : option.c();
  }

  /**
   * Adds all of the mappings from the given {@code Options}
   *
   * @param options The options to add.
   */
  public void putAll(Options options) {
    values.k(options.values);
  }

  /**
   * Associates the given value with the Option, replacing any previous value, also with null.
   */
  public <T> Options put(Option<T> option, T value) {
    values.put(option, value);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
