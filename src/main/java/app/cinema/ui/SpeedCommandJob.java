/*
 * Coroutine body that sends one playback command. It calls the client's z with the session id,
 * device id and PlayInfo type, then A with the action "Play" and a speed-1 XML fragment. a makes a
 * fresh copy bound to a new continuation and keeps the scope object. i creates that copy and runs
 * j at once. A throwable from either call is caught and returned wrapped in w3.d_2 rather than
 * thrown.
 */
package app.cinema.ui;

public final class SpeedCommandJob extends C3.j_2 implements I3.p_2 {
    public final r2.f_2 client;
    public final String sessionId;
    public final String deviceId;
    public final PlayInfo config;
    public Object scope;

    public SpeedCommandJob(r2.f_2 client, String sessionId, String deviceId, PlayInfo config, A3.d_2 continuation) {
        super(2, continuation);
        this.client = client;
        this.sessionId = sessionId;
        this.deviceId = deviceId;
        this.config = config;
    }

    @Override
    public final A3.d_2 a(Object obj, A3.d_2 continuation) {
        SpeedCommandJob job = new SpeedCommandJob(this.client, this.sessionId, this.deviceId, this.config, continuation);
        job.scope = obj;
        return job;
    }

    @Override
    public final Object i(Object coroutineScope, Object continuation) {
        return ((SpeedCommandJob) a((S3.w_2) coroutineScope, (A3.d_2) continuation)).j(w3.h_2.a);
    }

    @Override
    public final Object j(Object obj) {
        f2.f_2.x(obj);
        S3.w_2 coroutineScope = (S3.w_2) this.scope;
        r2.f_2 transport = this.client;
        String sessionId = this.sessionId;
        String deviceId = this.deviceId;
        PlayInfo playInfo = this.config;
        Object result;
        try {
            transport.z(sessionId, deviceId, playInfo.type);
            String speedXml = "<Speed>1</Speed>";
            String action = "Play";

            // A is reached only if z returned normally; otherwise the catch below records the
            // throwable.
            transport.A(action, speedXml);
            result = w3.h_2.a;
        } catch (Throwable th) {
            result = f2.f_2.j(th);
        }
        return new w3.d_2(result);
    }
}
