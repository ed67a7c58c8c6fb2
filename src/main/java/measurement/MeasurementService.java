/*
 * Binder interface (it extends IInterface) for measurement operations: reading app identity and
 * metadata, querying and setting user properties, logging, storing and querying events,
 * registering a listener, and controlling collection, sessions and data resets. Most methods take
 * a CallerInfo naming the caller. The four that do not are addressed by names or an app id
 * instead. The lists are raw, so callers cast each element.
 */
package measurement;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface MeasurementService extends IInterface {

    String getAppInstanceId(CallerInfo callerInfo);

    AppMetadata getAppMetadata(CallerInfo callerInfo);

    /**
     * Here namespace comes before origin; queryUserProperties takes them in the opposite order.
     */
    List getConditionalUserProperties(String namespace, String origin, CallerInfo callerInfo);

    List findUserProperties(String namespace, String origin, String name);

    /**
     * origin comes first here, the reverse of getConditionalUserProperties, so swapped arguments
     * compile without error.
     */
    List queryUserProperties(String origin, String namespace, boolean enabled, CallerInfo callerInfo);

    List queryUserPropertiesForApp(String appId, String origin, String namespace, boolean enabled);

    void registerListener(EventInterceptor eventInterceptor, CallerInfo callerInfo);

    List queryEvents(Bundle bundle, CallerInfo callerInfo);

    void logEvent(Bundle bundle, CallerInfo callerInfo);

    void cleanup(CallerInfo callerInfo);

    void setUserProperty(UserProperty userProperty, CallerInfo callerInfo);

    void storeEvent(EventParcel eventParcel, CallerInfo callerInfo);

    void resetData(CallerInfo callerInfo);

    void startCollection(CallerInfo callerInfo);

    /**
     * The only method that returns bytes; it takes an app id instead of a CallerInfo.
     */
    byte[] getRawPayload(EventParcel eventParcel, String appId);

    void recordTimedEvent(long timestamp, String name, String origin, String value);

    void beginSession(CallerInfo callerInfo);
}
