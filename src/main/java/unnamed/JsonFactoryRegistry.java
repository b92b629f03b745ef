/*
 * Builds one default registry instance and, from its settings, a fixed and immutable list of
 * adapter factories, all at class load. The static block reads the instance's long, object and
 * field-naming policies, its user factory lists and its access filters. It then appends factories
 * in a set order: JSON elements, numbers and field naming first, then user factories, then
 * built-ins for primitives, atomics, common JDK types, dates, an optional reflective factory, SQL
 * types, arrays, classes and enums. A reflection-based factory comes last. The instance is only
 * read after construction, so the list reflects its default values.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class JsonFactoryRegistry {
   public static final NamingStrategy defaultNamingStrategy;
   /**
    * Copied into flags by the constructor and passed to the final reflective factory.
    */
   public static final int defaultVersionFlag = 1;
   /**
    * Value 1 makes the static block reuse LongSerializer2.defaultFactory instead of building a
    * NumberSerializer.
    */
   public static final int defaultLongPolicy = 1;
   /**
    * Value 2 makes the static block reuse ObjectAdapter.defaultFactory instead of building a new
    * adapter.
    */
   public static final int defaultObjectPolicy = 2;
   public static final MergedHelper defaultExcluder;
   public static final AnnotationAdapterFactory excluderStrategy;
   public static final JsonFactoryRegistry INSTANCE;
   /**
    * Set once at the end of the static block; it is an unmodifiable view, so add or remove calls
    * on it throw UnsupportedOperationException.
    */
   public static final List factories;
   public final FieldPolicy fieldNamingPolicy;
   public final int flags;
   public final HashMap instanceCreators;
   public final ArrayList typeAdapterFactories;
   public final ArrayList hierarchyFactories;
   public final NamingStrategy dateStyleStrategy;
   public final int longPolicy;
   public final int objectPolicy;
   public final ArrayDeque reflectionAccessFilters;

   static {
      defaultNamingStrategy = NamingStrategy.DEFAULT;
      // Built from an empty map and an empty list, then shared by the two TypeAdapterCreator
      // entries, the annotation factory and the reflective factory.
      defaultExcluder = new MergedHelper(Collections.emptyMap(), Collections.emptyList(), (byte)10, false);
      excluderStrategy = new AnnotationAdapterFactory(defaultExcluder);
      // Created after defaultNamingStrategy is assigned, because the constructor copies that
      // field; building it earlier would leave dateStyleStrategy null.
      INSTANCE = new JsonFactoryRegistry();
      ArrayList list = new ArrayList();
      list.add(BooleanTypeAdapter.jsonElementFactory);
      int longPolicy = INSTANCE.longPolicy;
      // Any longPolicy other than 1 gets its own NumberSerializer carrying that value.
      list.add(longPolicy == 1 ? LongSerializer2.defaultFactory : new NumberSerializer(longPolicy));
      // The field naming policy object is itself one of the factories in the list.
      list.add(INSTANCE.fieldNamingPolicy);
      ArrayList userFactories = INSTANCE.typeAdapterFactories;
      // User factories are copied and reversed, so the last one registered comes first in the
      // list, while the instance's own list keeps its original order.
      if (!userFactories.isEmpty()) {
         ArrayList reversedFactories = new ArrayList(userFactories);
         Collections.reverse(reversedFactories);
         list.addAll(reversedFactories);
      }

      userFactories = INSTANCE.hierarchyFactories;
      if (!userFactories.isEmpty()) {
         ArrayList reversedHierarchy = new ArrayList(userFactories);
         Collections.reverse(reversedHierarchy);
         list.addAll(reversedHierarchy);
      }

      List sqlTypes = SqlTypes.sqlTypes;
      list.add(BooleanTypeAdapter.stringFactory);
      list.add(BooleanTypeAdapter.integerFactory);
      list.add(BooleanTypeAdapter.booleanFactory);
      list.add(BooleanTypeAdapter.byteFactory);
      list.add(BooleanTypeAdapter.shortFactory);
      // Each of long, double and float uses one factory that covers both the primitive class and
      // its boxed class with the same adapter.
      NumberTypeAdapter2 longAdapter = BooleanTypeAdapter.longAdapter;
      Class primitiveType = Long.TYPE;
      list.add(new SingleTypeAdapterFactory(primitiveType, Long.class, longAdapter));
      DecimalTypeAdapter doubleAdapter = BooleanTypeAdapter.doubleAdapter;
      primitiveType = Double.TYPE;
      list.add(new SingleTypeAdapterFactory(primitiveType, Double.class, doubleAdapter));
      DecimalTypeAdapter floatAdapter = BooleanTypeAdapter.floatAdapter;
      primitiveType = Float.TYPE;
      list.add(new SingleTypeAdapterFactory(primitiveType, Float.class, floatAdapter));
      ObjectAdapterFactory objectFactory;
      // With the default policy 2 the shared factory is used; any other value gets a fresh
      // ObjectAdapter wrapped in its own factory.
      if (INSTANCE.objectPolicy == 2) {
         objectFactory = ObjectAdapter.defaultFactory;
      } else {
         ObjectAdapter objectAdapter = new ObjectAdapter((byte)0);
         objectFactory = new ObjectAdapterFactory(objectAdapter, (byte)0);
      }

      list.add(objectFactory);
      list.add(BooleanTypeAdapter.atomicIntegerFactory);
      list.add(BooleanTypeAdapter.atomicBooleanFactory);
      // Fails at class initialization with a NullPointerException if the long adapter is missing,
      // before two atomic adapters are built on top of it.
      Objects.requireNonNull(longAdapter);
      Class atomicType = AtomicLong.class;
      // The same long adapter backs both AtomicLong (variant 1) and AtomicLongArray (variant 0),
      // and each is wrapped with nullSafe before registration.
      NullSafeAdapter atomicAdapter = (new AtomicLongArrayAdapter(longAdapter, (byte)1)).nullSafe();
      list.add(new AtomicTypeAdapterFactory(atomicType, atomicAdapter, (byte)0));
      atomicType = AtomicLongArray.class;
      atomicAdapter = (new AtomicLongArrayAdapter(longAdapter, (byte)0)).nullSafe();
      list.add(new AtomicTypeAdapterFactory(atomicType, atomicAdapter, (byte)0));
      list.add(BooleanTypeAdapter.atomicIntegerArrayFactory);
      list.add(BooleanTypeAdapter.characterFactory);
      list.add(BooleanTypeAdapter.stringBuilderFactory);
      list.add(BooleanTypeAdapter.stringBufferFactory);
      list.add(BooleanTypeAdapter.bigDecimalFactory);
      list.add(BooleanTypeAdapter.bigIntegerFactory);
      list.add(BooleanTypeAdapter.lazyNumberFactory);
      list.add(BooleanTypeAdapter.urlFactory);
      list.add(BooleanTypeAdapter.uriFactory);
      list.add(BooleanTypeAdapter.uuidFactory);
      list.add(BooleanTypeAdapter.currencyFactory);
      list.add(BooleanTypeAdapter.localeFactory);
      list.add(BooleanTypeAdapter.inetAddressFactory);
      list.add(BooleanTypeAdapter.bitSetFactory);
      list.add(DateAdapter.factory);
      list.add(BooleanTypeAdapter.calendarFactory);

      // optional factory; skipped when it cannot be loaded or created
      AdapterFactory reflectiveFactory = null;
      // Reading the static field and creating a throwaway instance through the no-arg constructor
      // act as the probe. The created object is discarded, and only the shared typeFactory is
      // added.
      try {
         TypeFieldsAdapter fieldsAdapter = ReflectiveFactory.adapter;
         ReflectiveFactory.class.getDeclaredConstructor().newInstance().getClass();
         reflectiveFactory = ReflectiveFactory.typeFactory;
      } catch (ReflectiveOperationException | LinkageError e) {
      }

      if (reflectiveFactory != null) {
         list.add(reflectiveFactory);
      }

      list.addAll(SqlTypes.sqlTypes);
      list.add(ArrayValueAdapter.factory);
      list.add(BooleanTypeAdapter.classFactory);
      list.add(new TypeAdapterCreator(defaultExcluder, (byte)0));
      list.add(new TypeAdapterCreator(defaultExcluder, (byte)1));
      list.add(excluderStrategy);
      list.add(BooleanTypeAdapter.enumFactory);
      ArrayDeque accessFilters = INSTANCE.reflectionAccessFilters;
      // The deque is snapshotted, so filters added to it later are not seen by the reflective
      // factory.
      List filterList = copyToList(accessFilters);
      int fieldFlags = INSTANCE.flags;
      FieldPolicy fieldPolicy = INSTANCE.fieldNamingPolicy;
      list.add(new ReflectiveTypeFactory(defaultExcluder, fieldFlags, fieldPolicy, excluderStrategy, filterList));
      // Trimmed before wrapping, since nothing is added after this point.
      list.trimToSize();
      factories = Collections.unmodifiableList(list);
   }

   /**
    * Every setting takes its default, and each collection starts new and empty, so the static
    * block's non-default branches are not taken for INSTANCE.
    */
   public JsonFactoryRegistry() {
      this.fieldNamingPolicy = FieldPolicy.DEFAULT;
      this.instanceCreators = new HashMap<>();
      this.typeAdapterFactories = new ArrayList<>();
      this.hierarchyFactories = new ArrayList<>();
      this.flags = defaultVersionFlag;
      this.dateStyleStrategy = defaultNamingStrategy;
      this.longPolicy = defaultLongPolicy;
      this.objectPolicy = defaultObjectPolicy;
      this.reflectionAccessFilters = new ArrayDeque<>();
   }

   /**
    * Returns an immutable snapshot that does not follow later changes to the source. An empty
    * source gives the shared empty list. One element gives a singleton, using get(0) for lists or
    * the iterator otherwise. More elements are copied through toArray; for example, a deque
    * holding a, b becomes an unmodifiable a, b. A null argument throws at isEmpty.
    */
   public static List copyToList(AbstractCollection collection) {
      if (collection.isEmpty()) {
         return Collections.emptyList();
      } else {
         return collection.size() == 1 ? Collections.singletonList(collection instanceof List ? ((List)collection).get(0) : collection.iterator().next()) : Collections.unmodifiableList(Arrays.asList(collection.toArray()));
      }
   }
}
