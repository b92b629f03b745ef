/*
 * ClassLoader with the given parent that turns a byte array into a Class. defineClass2 reads the
 * first length bytes; defineClassFromBytes reads the whole array.
 */
package unnamed;

public final class DefiningClassLoader extends ClassLoader implements ClassDefiner {

  public DefiningClassLoader(ClassLoader loader) {
    super(loader);
  }

  @Override
  public final Class defineClass2(String name, byte[] b, int length) {
    return defineClass(name, b, 0, length);
  }

  public final Class defineClassFromBytes(String className, byte[] bytes) {
    return defineClass(className, bytes, 0, bytes.length);
  }
}
