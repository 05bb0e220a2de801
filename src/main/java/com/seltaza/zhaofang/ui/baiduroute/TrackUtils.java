/*
 * Moves a map marker in a straight line between two coordinates, stepping every 50 ms, and turns
 * it to face the direction of travel. startMoveTrack works out the line's slope and intercept and
 * the step size along latitude and longitude, then hands off to goMove. goMove loops on the
 * calling thread, sleeping between steps and posting each new marker position to the UI thread
 * through mContext cast to an Activity. A leg ends early with false once list holds more than size
 * entries. Because of the sleeps, callers have to run it off the main thread.
 */
package com.seltaza.zhaofang.ui.baiduroute;

import android.app.Activity;
import android.content.Context;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * 控制画轨迹 司机点的移动
 */

public class TrackUtils {
    private static final int TIME_INTERVAL = 50; //每一次 线程sleep 50ms
    private Context mContext;              //上下文

    //构造方法
    public TrackUtils(Context context) {
        // The context is later cast to Activity for runOnUiThread, so it has to be an Activity.
        mContext = context;
    }

    /**
     * 根据两点获取角度
     */
    private double getAngle(LatLng latLng1, LatLng latLng2) {
        // 获取直线的斜率
        double slope = getSlope(latLng1, latLng2);
        // Equal longitudes: the heading is 0 when latitude rises and 180 otherwise.
        if (slope == Double.MAX_VALUE) {  // 垂直于X轴的直线，角度0或180
            if (latLng2.latitude > latLng1.latitude) {
                return 0;
            } else {
                return 180;
            }
        }
        float deltAngle = 0;
        // dLat * slope has the sign of dLon, so 180 is added when the end's longitude is smaller.
        // With start (0,0) and end (1,1), slope 1 gives 45 - 90 = -45. With end (-1,-1) it gives
        // 45 + 180 - 90 = 135.
        if ((latLng2.latitude - latLng1.latitude) * slope < 0) { // 终点经度小于起点经度时，角度加180
            deltAngle = 180;
        }

        double radio = Math.atan(slope);
        double angle = 180 * (radio / Math.PI) + deltAngle - 90;

        return angle;
    }

    /**
     * 获取直线截距
     */
    private double getInterception(double slope, LatLng latLng) {
        // Intercept b in latitude = slope * longitude + b; goMove inverts this to get a longitude
        // for each stepped latitude.
        return latLng.latitude - latLng.longitude * slope;
    }

    /**
     * 获取直线斜率
     */
    private double getSlope(LatLng latLng1, LatLng latLng2) {
        // x相等的两点求直线
        if (latLng2.longitude == latLng1.longitude) {
            return Double.MAX_VALUE;
        }
        // Slope is latitude per unit longitude; Double.MAX_VALUE stands for a line of constant
        // longitude.
        return (latLng2.latitude - latLng1.latitude) / (latLng2.longitude - latLng1.longitude);
    }

    /**
     * 根据斜率和time获取需要移动的距离
     *
     * @param slope        斜率
     * @param distance     总距离
     * @param passedTime   实际走完这段路的总时间
     * @return x轴或y轴移动的距离
     */
    private double getXMoveDistance(double slope, double distance, long passedTime) {
        // passedTime / TIME_INTERVAL is integer division of a long. With 1000 ms this gives 20
        // steps, so a distance of 0.002 becomes 0.0001 per step.
        double xMoveDistance = distance / (passedTime / TIME_INTERVAL);      //每一步要移动的距离
        // 斜率不存在时两点经度相同，直接返回该距离
        if (slope == Double.MAX_VALUE) {
            return xMoveDistance;
        }
        // For slope 1 the step is scaled by 1/sqrt(2): 0.0001 becomes about 0.0000707.
        return Math.abs((xMoveDistance * slope) / Math.sqrt(1 + slope * slope));       //真实 需要移动的 距离
    }

    //需要先判断是否是同一点，再去画轨迹！
    public boolean startMoveTrack(LatLng startLatLng, LatLng endLatLng, long passedTime ,
                                  int size ,Marker marker ,List list ) {     //起点经纬度、终点经纬度、总时间

        // Equal points or zero time yield false before any marker movement.
        if (isSamePoint(startLatLng, endLatLng) || passedTime ==0) {  //如果两点经纬度相同的话 就直接 停止画轨迹
            return false;
        }

        //计算起点与终点所表示的直线
        double slope = getSlope(startLatLng, endLatLng);         //求斜率
        double interception = getInterception(slope, startLatLng);  //求截距
        boolean isYAdd ;                                   //起点纬度是否大于终点纬度
        boolean isXAdd ;                                   //起点经度是否大于终点经度
        double xMoveDistance ;                                 //纬度方向 每一步需要移动的距离
        double yMoveDistance ;                                 //经度方向 每一步需要移动的距离

        if (startLatLng.latitude > endLatLng.latitude) {
            isYAdd = true;
            // The sign makes goMove's j -= xMoveDistance head toward the end latitude. It is
            // positive when latitude must fall and negative when it must rise. When both latitudes
            // are equal it is 0, and goMove steps longitude instead.
            xMoveDistance = getXMoveDistance(slope, Math.abs(startLatLng.latitude - endLatLng.latitude), passedTime);
        } else {
            isYAdd = false;
            xMoveDistance = -1 * getXMoveDistance(slope, Math.abs(startLatLng.latitude - endLatLng.latitude), passedTime);
        }

        if (startLatLng.longitude > endLatLng.longitude) {
            isXAdd = true;
            // Passing Double.MAX_VALUE skips the slope scaling, so the longitude step is simply
            // the distance divided by the step count.
            yMoveDistance = getXMoveDistance(Double.MAX_VALUE, Math.abs(startLatLng.longitude - endLatLng.longitude), passedTime);
        } else {
            isXAdd = false;
            yMoveDistance = -1 * getXMoveDistance(Double.MAX_VALUE, Math.abs(startLatLng.longitude - endLatLng.longitude), passedTime);
        }

        //具体 控制轨迹画的地方
        return goMove(startLatLng, endLatLng, slope, interception, isYAdd, isXAdd,
                xMoveDistance, yMoveDistance, size, marker, list);
    }



    //判断两点是否相同
    private boolean isSamePoint(LatLng startLatLng, LatLng endLatLng) {
        return ( startLatLng.latitude == endLatLng.latitude) &&
                (startLatLng.longitude == endLatLng.longitude);
    }

    /**
     * 具体画轨迹
     */
    private boolean goMove(final LatLng startLatLng, final LatLng endLatLng, double slope, double interception, boolean isYAdd, boolean isXAdd,
                           double xMoveDistance, double yMoveDistance, int size, Marker marker, List list) {
        if( startLatLng == null ){  //没有上一个点就直接返回
            return false;
        }else {
            // The first position is set directly on the calling thread; the rotation and every
            // later position go through runOnUiThread.
            marker.setPosition(startLatLng);            //设置司机点的位置
            // 在主线程设置角度
             ((Activity) mContext).runOnUiThread(new Runnable() {
                 @Override
                 public void run() {
                     marker.setRotate((float) getAngle(startLatLng, endLatLng));
                 }
             });
        }
        if (xMoveDistance != 0) {                       //以纬度当做是 基准
            // The loop runs while j stays on the start's side of the end latitude. Example: going
            // from latitude 1.0 to 0.9 over 500 ms gives steps of 0.01 and about ten positions,
            // one every 50 ms.
            for (double j = startLatLng.latitude;
                 (j > endLatLng.latitude) == isYAdd;
                 j -= xMoveDistance
                    ) {  //isYAdd 表示是否是 前段点的纬度大于后段点的纬度
                // Once list grows past size, this leg stops with false.
                if ( size < list.size()) {  // 已生成下一个轨迹，停止当前轨迹
                    return false;
                }
                LatLng latLng;
                if (slope == Double.MAX_VALUE) {            //计算点的经纬度
                    latLng = new LatLng(j, startLatLng.longitude);
                }else {
                    // Longitude comes from the line through the start point, so the marker stays
                    // on the segment.
                    latLng = new LatLng(j, (j-interception) / slope );
                }
                 final LatLng finalLatLng = latLng;
                 ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        marker.setPosition(finalLatLng);            //设置司机点的位置
                    }
                });
                //线程sleep
                try {
                    Thread.sleep( TIME_INTERVAL );
                } catch (InterruptedException e) {
                    // An interrupt only prints a stack trace; the loop continues with the next
                    // step.
                    e.printStackTrace();
                }
            }
        } else {
            // Used when the latitude step is 0. It walks longitude at a fixed latitude, with the
            // same stopping rule as the latitude loop.
            for (double j = startLatLng.longitude;
                 ( j > endLatLng.longitude) == isXAdd;
                 j -= yMoveDistance) {
                // As in the latitude branch, a newer leg ends this one at its next step.
                if( size < list.size()){  //生成下一个轨迹的时候，就不再继续执行这一个轨迹
                    return false;
                }
                final LatLng finalLatLng = new LatLng(startLatLng.latitude, j);  //计算点的经纬度
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        marker.setPosition(finalLatLng);            //设置司机点的位置
                    }
                });
                //线程sleep
                try {
                    Thread.sleep( TIME_INTERVAL );
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        // true means the loop ran to the end latitude or longitude without being superseded.
        return true;
    }

}
