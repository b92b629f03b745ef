package unnamed;

/**
 * Maps one TaskRequest to a DatabaseHandle through its single method.
 */
public interface RequestMapper {
	DatabaseHandle map(TaskRequest request);
}
