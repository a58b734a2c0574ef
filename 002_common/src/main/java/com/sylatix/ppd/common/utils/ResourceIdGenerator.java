package com.sylatix.ppd.common.utils;

/**
 * A utility class that is used to generate an identifier for a resource.
 * This identifier will be a String.
 *
 * Implementations will use techniques for generating an identifier that
 * will perform the following:
 * <ol>
 * <li></li>Provide a reasonably secure hash, such that it is hard to tell
 *     how many resources of a particular type have been generated.
 * <li></li>Will have a hopefully low likeliness of 'collisions' with other
 *     resources of that type. This is not needed if the identifier needs
 *     to be completely unique, but may be needed if the Rest Resource uses
 *     a compound id (the identifier and some other field(s) for the id).
 * <li></li>Will allow an id from the client to store an identifier in the
 *     metadata, to correlate back to the client's resource.
 * </ol>
 */
public interface ResourceIdGenerator {

    /**
     * Generates a String identifier for a resource.
     *
     * @param idType The Type of Rest resource
     *
     * @return A String that is used to identify a resource
     */
    String generateResourceId(IdType idType);

}
