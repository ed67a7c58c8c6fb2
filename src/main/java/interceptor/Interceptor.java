/*
 * Hook that takes a response with its request and returns a response.
 */
package interceptor;

import request.Request;

import response.Response;

public interface Interceptor {

    Response intercept(Response response, Request request);
}
