/*
 * Builds one field entry for a class file. The constructor registers the name, the descriptor, an
 * optional signature and an optional constant value in the shared symbol table, and keeps their
 * indices. createAnnotation and createTypeAnnotation write an annotation header and put a new
 * DiffResult at the front of the matching visible or invisible chain.
 */
package unnamed;

 public final class FieldWriter {
  public final SymbolTable symbolTable;
  public final int access;
  public final int nameIndex;
  public final int descriptorIndex;
  public int signatureIndex;
  public int constantValueIndex;
  public DiffResult visibleAnnotations;
  public DiffResult invisibleAnnotations;
  public DiffResult visibleTypeAnnotations;
  public DiffResult invisibleTypeAnnotations;
  public StyledAttributes attributes;
  /**
   * Link field for chaining writers; it starts as null.
   */
  public FieldWriter next = null;

  public FieldWriter(SymbolTable symbolTable, int access, String name, String descriptor, String signature, Object value) {
    this.symbolTable = symbolTable;
    this.access = access;
    this.nameIndex = symbolTable.addUtf8(name);
    this.descriptorIndex = symbolTable.addUtf8(descriptor);
    if (signature != null) {
      // Stays 0 when there is no signature.
      this.signatureIndex = symbolTable.addUtf8(signature);
    }

    if (value != null) {
      // Keeps only the index of the constant entry returned by addConstant; it stays 0 for a null
      // value.
      this.constantValueIndex = symbolTable.addConstant(value).index;
    }

  }

  public final DiffResult createTypeAnnotation(int typeRef, ByteBuffer2 typePath, String descriptor, boolean visible) {
    ByteBuffer2 annotation = new ByteBuffer2();
    // The header follows class-file order: the type reference target, the type path, the
    // descriptor index, then a zero element-value count.
    CollectionUnwrap.writeValueOfType(typeRef, annotation);
    ByteBuffer2.append(typePath, annotation);
    annotation.writeShort(this.symbolTable.addUtf8(descriptor));
    annotation.writeShort(0);
    if (visible) {
      // The previous head is passed in, so the newest annotation becomes the head of its chain.
      this.visibleTypeAnnotations = new DiffResult(this.symbolTable, true, annotation, this.visibleTypeAnnotations);
      return this.visibleTypeAnnotations;
    } else {
      this.invisibleTypeAnnotations = new DiffResult(this.symbolTable, true, annotation, this.invisibleTypeAnnotations);
      return this.invisibleTypeAnnotations;
    }
  }

  public final DiffResult createAnnotation(String descriptor, boolean visible) {
    ByteBuffer2 annotation = new ByteBuffer2();
    annotation.writeShort(this.symbolTable.addUtf8(descriptor));
    annotation.writeShort(0);
    if (visible) {
      this.visibleAnnotations = new DiffResult(this.symbolTable, true, annotation, this.visibleAnnotations);
      return this.visibleAnnotations;
    } else {
      this.invisibleAnnotations = new DiffResult(this.symbolTable, true, annotation, this.invisibleAnnotations);
      return this.invisibleAnnotations;
    }
  }
}
