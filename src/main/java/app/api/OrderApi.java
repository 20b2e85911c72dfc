/*
 * Declares the two order endpoints, both yielding a PayOrder as a Single. A POST sends an OrderDto
 * body to create an avatar order, and a GET looks an order up by id. createOrder and
 * getOrderStatus forward to them unchanged.
 */
package app.api;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import app.avatar2.OrderDto;
import app.avatar2.PayOrder;

public interface OrderApi {
    @POST("avatar2024/order/create/avatar")
    Single<PayOrder> createAvatarOrder(@Body() OrderDto orderDto);

    @GET("avatar2024/order/query")
    Single<PayOrder> queryOrder(@Query("orderId") Long orderId);

    // Called forms of the endpoints above
    default Single<PayOrder> createOrder(OrderDto orderDto) { return createAvatarOrder(orderDto); }

    default Single<PayOrder> getOrderStatus(Long orderId) { return queryOrder(orderId); }
}
